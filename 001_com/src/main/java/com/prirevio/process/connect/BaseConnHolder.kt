/*
 * Wraps a ClientConnector so callers can send a Message, or only a what code, and get the reply
 * decoded to a String, Boolean, Int or DoubleArray through MessageUtils. Subclasses assign mClient
 * in their init blocks and pass mServerMsg as the handler for messages the server pushes, which
 * sends them on to getServerMessage. While mClient is null, sendMsg does nothing and the decoders
 * receive null.
 */
package com.prirevio.process.connect

import android.content.Context
import android.os.Message
import com.prirevio.process.utils.MessageUtils

/**
 * 封装ClientConnector , 比原connector更方便使用
 *
 */
abstract class BaseConnHolder<BaseAidlService>(mContext: Context) : Connector.ConnectListener {

    var mClient: Connector.ClientConnector? = null

    /**
     * 泛型即定义的ServiceManager管理的service
     *
     */
    private inline fun <reified BaseAidlService> getGenericType(): Class<BaseAidlService> =
        BaseAidlService::class.java

    /**
     * 同步方法，返回String
     *
     */
    fun getMsgString(what: Int): String {
        // Builds a Message from the what code alone, blocks for the reply, then decodes it.
        return MessageUtils.getMsgVal(mClient?.sendMessageWithReturn(MessageUtils.fillMsg(what)))
    }

    /**
     * 同步方法，返回Boolean
     *
     */
    fun getMsgBoolean(what: Int): Boolean {
        return MessageUtils.getMsgValBoolean(
            mClient?.sendMessageWithReturn(
                MessageUtils.fillMsg(
                    what
                )
            )
        )
    }

    /**
     * 同步方法，返回Int
     *
     */
    fun getMsgInt(what: Int): Int {
        return MessageUtils.getMsgValInt(mClient?.sendMessageWithReturn(MessageUtils.fillMsg(what)))
    }

    fun getMsgDoubleArray(what: Int): DoubleArray {
        return MessageUtils.getMsgValLongArray(
            mClient?.sendMessageWithReturn(
                MessageUtils.fillMsg(
                    what
                )
            )
        )
    }

    /**
     * 同步方法，返回String
     *
     */
    fun getMsgString(msg: Message): String {
        return MessageUtils.getMsgVal(mClient?.sendMessageWithReturn(msg))
    }

    /**
     * 同步方法，返回Boolean
     *
     */
    fun getMsgBoolean(msg: Message): Boolean {
        return MessageUtils.getMsgValBoolean(mClient?.sendMessageWithReturn(msg))
    }

    /**
     * 同步方法，返回Int
     *
     */
    fun getMsgInt(msg: Message): Int {
        return MessageUtils.getMsgValInt(mClient?.sendMessageWithReturn(msg))
    }

    fun sendMsg(msg: Message) {
        mClient?.sendMessage(msg)
    }

    fun sendMsgWithReturn(msg: Message): Message? {
        return mClient?.sendMessageWithReturn(msg)
    }

    open fun getServerMessage(msg: Message) {

    }

    /**
     * Bound reference, so an override of getServerMessage is the one called; as a base-class
     * property it is set before subclass init blocks read it.
     */
    var mServerMsg: (Message) -> Unit = ::getServerMessage

    /**
     * Connection callbacks do nothing by default; subclasses override them to react to connect,
     * disconnect or a dead connection.
     */
    override fun onConnected(reConnect: Boolean) {

    }

    override fun onDisconnected(reConnect: Boolean) {

    }

    override fun onConnectDied() {

    }

}
