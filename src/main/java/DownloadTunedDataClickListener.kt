/*
 * Handles the two buttons of the data download screen, picking the action by the index given at
 * construction.
 */
import android.view.View
import app.settings.RequestDownloadDataCoroutine
import app.settings.RequestDownloadDataRetryCoroutine
import app.settings.navigateUpOrFinish
import com.facebook.npe.tuned.settings.DownloadTunedDataFragment
import kotlinx.coroutines.launch

/**
 * The download your data screen: 0 requests the data and polls for its link, 1 goes back.
 */
class DownloadTunedDataClickListener(
    private val index: Int,
    private val fragment: DownloadTunedDataFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                val repository = fragment.viewModel.settingsRepository
                // The settings repository serves as the coroutine scope; the request coroutine is
                // wrapped in the retry one, which is invoked once inside the launch.
                repository.launch {
                    RequestDownloadDataRetryCoroutine(repository, RequestDownloadDataCoroutine(repository))()
                }
            }
            1 -> fragment.navigateUpOrFinish()
        }
    }
}
