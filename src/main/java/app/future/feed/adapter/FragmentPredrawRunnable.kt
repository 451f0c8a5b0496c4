/*
 * Resumes the fragment's postponed enter transition when run, from a pre-draw listener.
 */
package app.future.feed.adapter

import android.view.View

class FragmentPredrawRunnable(private val view: View, private val fragment: FutureFragment) : Runnable
{
    override fun run()
    {
        fragment.startPostponedEnterTransition()
    }
}
