/*
 * Plays role-specific room-entry sounds through an XSoundService. onCreate must run first: it
 * stores the context, initializes the player and loads three raw sounds, each tagged with a
 * numeric role key. playSound then plays every sound tagged with the given role, and onDestroy
 * releases the player.
 */
package com.ke.live.vrguide.components

import android.content.Context

import com.ke.live.basemodule.tools.XSoundService
import com.ke.live.vrguide.R

class MusicComponent : AbsComponent() {

    private var context: Context? = null

    private val soundPlayer = XSoundService()

    /**
     * Pairs of role key and raw resource id; playSound matches on the first value and passes the
     * second to the player.
     */
    private val userAudioIds = mutableListOf<Pair<Int, Int>>()

    override fun onCreate(context: Context) {
        this.context = context
        soundPlayer.initialize()
        loadSoundRes()
    }

    private fun loadSoundRes() {
        context?.also {
            R.raw.zbk_c_enterroom.also { res ->
                soundPlayer.loadSound(it, res)
                userAudioIds.add(Pair(10, res))
            }
            R.raw.zbk_b_enterroom.also { res ->
                soundPlayer.loadSound(it, res)
                userAudioIds.add(Pair(11, res))
            }
            R.raw.zbk_d_enterroom.also { res ->
                soundPlayer.loadSound(it, res)
                userAudioIds.add(Pair(12, res))
            }
        }
    }

    fun playSound(targetRole:Int){
        playSound(targetRole, 1f)
    }

    /**
     * A role with no loaded sound, such as 9, matches nothing and plays nothing.
     */
    fun playSound(targetRole:Int, volume: Float) {
        userAudioIds.filter { it.first == targetRole }
            .forEach { soundPlayer.playSound(it.second, volume) }
    }

    private fun pauseSound() {
        soundPlayer.onPause()
    }

    private fun resumeSound() {
        soundPlayer.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.destroy()
    }

    companion object {
        fun create(): MusicComponent {
            return MusicComponent()
        }
    }

}
