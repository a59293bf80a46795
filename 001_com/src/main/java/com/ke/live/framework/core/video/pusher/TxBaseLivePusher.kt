/*
 * Declares the contract for a live-stream pusher. It covers setting the event observer and the
 * preview view, driving the camera, microphone, screen and virtual-camera sources, tuning
 * encoders, injecting custom frames and SEI data, and finally releasing resources. Almost every
 * operation returns an Int status instead of throwing, so callers must check that value
 * themselves, and isPushing also reports its state as an Int. snapshot() returns only an Int, so
 * the image itself can reach the caller only through a callback. All parameter and result types
 * are taken directly from the Tencent live SDK (V2TXLiveDef and its managers), so an
 * implementation can forward calls unchanged.
 */
package com.ke.live.framework.core.video.pusher

import android.graphics.Bitmap
import android.view.SurfaceView
import android.view.TextureView
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusherObserver
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Only the TXCloudVideoView overload of setRenderView accepts null; the TextureView and
 * SurfaceView forms are non-null, so a bare null argument always resolves to the TXCloudVideoView
 * overload. The beauty, audio-effect and device manager getters return nullable types, so callers
 * must handle a missing manager. showDebugView and release return Unit, so their outcome cannot be
 * checked here. enableCustomVideoProcess always takes a pixel format and a buffer type, even when
 * enable is false.
 */
interface TxBaseLivePusher {

    /**
     * 设置事件回调
     *
     * @param observer 事件回调
     */
    fun setObserver(observer: V2TXLivePusherObserver)

    /**
     * 设置本地摄像头预览 View（推流端）
     *
     * @param view 用于承载视频画面的控件
     */
    fun setRenderView(view: TXCloudVideoView?): Int

    /**
     * 设置本地摄像头预览 View（推流端）
     *
     * @param view 用于承载视频画面的控件
     */
    fun setRenderView(view: TextureView): Int

    /**
     * 设置本地摄像头预览 View（推流端）
     *
     * @param view 用于承载视频画面的 SurfaceView
     */
    fun setRenderView(view: SurfaceView): Int

    /**
     * 启动推流
     *
     * @param url 推流地址
     */
    fun startPush(url: String): Int

    /**
     * 停止推流
     */
    fun stopPush(): Int

    /**
     * 当前是否在推流的状态中
     */
    fun isPushing(): Int

    /**
     * 设置视频编码器
     *
     * @param param 视频参数
     */
    fun setVideoQuality(param: V2TXLiveDef.V2TXLiveVideoEncoderParam): Int

    /**
     * 旋转推流的视频图像
     *
     * @param rotation 图像的顺时针旋转角度
     */
    fun setRenderRotation(rotation: V2TXLiveDef.V2TXLiveRotation): Int

    /**
     * 设置推流端本地预览图像的镜像模式
     *
     * @param mirrorType 镜像模式
     */
    fun setRenderMirror(mirrorType: V2TXLiveDef.V2TXLiveMirrorType): Int

    /**
     * 开启摄像头采集
     *
     * @param frontCamera 是否为前置摄像头
     */
    fun startCamera(frontCamera: Boolean): Int

    /**
     * 暂停发送音频流
     */
    fun pauseAudio(): Int

    /**
     * 恢复发送音频流
     */
    fun resumeAudio(): Int

    /**
     * 暂停发送视频流
     */
    fun pauseVideo(): Int

    /**
     * 恢复发送视频流
     */
    fun resumeVideo(): Int

    /**
     * 停止摄像头采集
     */
    fun stopCamera(): Int

    /**
     * 推流端设置虚拟摄像头，用传入的图片作为推流画面
     *
     * @param image 作为本地图像的 Bitmap
     */
    fun startVirtualCamera(image: Bitmap): Int

    /**
     * 停止虚拟摄像头，即推流端从虚拟图像回到摄像头采集图像
     */
    fun stopVirtualCamera(): Int

    /**
     * 开启屏幕录制
     */
    fun startScreenCapture(): Int

    /**
     * 停止屏幕录制
     */
    fun stopScreenCapture(): Int

    /**
     * 生成快照
     */
    fun snapshot(): Int

    /**
     * 设置推流图像的水印
     *
     * @param image 水印图片
     * @param x     水印的横坐标
     * @param y     水印的纵坐标
     * @param scale 水印所占比例
     */
    fun setWatermark(image: Bitmap, x: Float, y: Float, scale: Float): Int

    /**
     * 设置是否对编码器输出的视频画面进行镜像处理
     *
     * @param mirror true 表示开启，false 表示关闭
     */
    fun setEncoderMirror(mirror: Boolean): Int

    /**
     * 启用自定义视频采集功能
     *
     * @param enable 是否开启自定义视频采集
     */
    fun enableCustomVideoCapture(enable: Boolean): Int

    /**
     * 自定义视频数据
     *
     * @param videoFrame 视频数据
     */
    fun sendCustomVideoFrame(videoFrame: V2TXLiveDef.V2TXLiveVideoFrame): Int

    /**
     * 启用自定义视频预处理功能
     *
     * @param enable        是否开启自定义视频预处理回调
     * @param pixelFormat   指定 onProcessVideoFrame 回调的视频像素格式
     * @param bufferType    指定 onProcessVideoFrame 回调的视频数据结构类型
     */
    fun enableCustomVideoProcess(enable: Boolean, pixelFormat: V2TXLiveDef.V2TXLivePixelFormat,
                                 bufferType: V2TXLiveDef.V2TXLiveBufferType): Int

    /**
     * 设置 SEI 消息
     *
     * @param payloadType SEI 消息的 payloadType
     * @param data        SEI 数据
     */
    fun sendSeiMessage(payloadType: Int, data: ByteArray): Int

    /**
     * 获取美颜管理模块
     *
     * @return 返回美颜管理模块
     */
    fun getBeautyManager(): TXBeautyManager?

    /**
     * 启动推流端麦克风采集
     */
    fun startMicrophone(): Int

    /**
     * 停止推流端麦克风采集
     */
    fun stopMicrophone(): Int

    /**
     * 设置音频编码参数
     *
     * @param quality 音频编码参数
     */
    fun setAudioQuality(quality: V2TXLiveDef.V2TXLiveAudioQuality): Int

    /**
     * 开启推流端音量回调
     *
     * @param intervalMs   回调间隔，单位为 ms
     */
    fun enableVolumeEvaluation(intervalMs: Int): Int

    /**
     * 获取背景音乐以及音效组件
     */
    fun getAudioEffectManager(): TXAudioEffectManager?

    /**
     * 获取音视频设备管理组件
     */
    fun getDeviceManager(): TXDeviceManager?

    /**
     * 高级接口，设置推流器的扩展属性
     *
     * @param key   属性名
     * @param value 属性值
     */
    fun setProperty(key: String, value: Any): Int

    /**
     * 设置混流转码参数
     *
     * @param config 混流转码配置
     */
    fun setMixTranscodingConfig(config: V2TXLiveDef.V2TXLiveTranscodingConfig): Int

    /**
     * 显示推流的质量信息（网络和性能统计数据）
     *
     * @param isShow 是否显示
     */
    fun showDebugView(isShow: Boolean)

    /**
     * 销毁对象，释放占用的资源
     */
    fun release()
}
