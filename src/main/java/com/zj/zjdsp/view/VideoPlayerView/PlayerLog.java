/*
 * Static wrappers over android.util.Log that prepend the calling thread's numeric id and a space
 * to each message, then pass the tag and text through and return whatever Log returns. No state is
 * kept between calls, so any thread may call any method in any order.
 */
package com.zj.zjdsp.view.VideoPlayerView;

import android.util.Log;

/**
 * Wraps android.util.Log so that the current thread id is prefixed to log messages
 *
 */
public class PlayerLog
{
    public static int verbose( final String TAG, final String s )
    {
        return Log.v( TAG, prefixThreadId( s ) );
    }

    /**
     * For example, "start" logged from thread 1 becomes "1 start".
     */
    private static String prefixThreadId( String s )
    {
        return Thread.currentThread().getId() + " " + s;
    }

    public static int warn( final String TAG, final String s )
    {
        return Log.w( TAG, prefixThreadId( s ) );
    }

    public static int error( final String TAG, final String s )
    {
        return Log.e( TAG, prefixThreadId( s ) );
    }

    public static int debug( final String TAG, final String s )
    {
        return Log.d( TAG, prefixThreadId( s ) );
    }

    public static int errorWithCause(final String TAG, final String s, Throwable throwable )
    {
        return Log.e( TAG, prefixThreadId( s ), throwable );
    }

    public static int info(final String TAG, final String s )
    {
        return Log.i( TAG, prefixThreadId( s ) );
    }
}
