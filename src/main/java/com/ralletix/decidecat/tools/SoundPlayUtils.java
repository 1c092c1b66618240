package com.ralletix.decidecat.tools;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ralletix.decidecat.R;

/**
 * Plays short sounds through one SoundPool. Sound ids follow the load order in init, from 1: 1 is
 * the coin.
 */
public class SoundPlayUtils {
    private static SoundPool mSoundPlayer;

    public static void init(Context context) {
        if (mSoundPlayer == null) {
            mSoundPlayer = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
            mSoundPlayer.load(context.getApplicationContext(), R.raw.coin, 1);
        }
    }

    public static void play(int soundID) {
        mSoundPlayer.play(soundID, 1, 1, 0, 0, 1);
    }
}
