/*
 * Holds the mood dialog's state and sends the chosen mood. On creation it collects the feed's
 * statusFlow in viewModelScope and copies each emission into moodState, which starts as Loading.
 * postMood hands a mood item to the feed's submit with a fresh random UUID string.
 */
package app.mood

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.ComposerItem
import app.feed.item.StatusDetail
import app.graphql.input.MoodPostParams
import app.paging.Resource
import app.userscoped.UserScoped
import java.util.UUID
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MoodSettingViewModel : ViewModel() {

    private val postRepository = UserScoped.getInstance().feed

    val moodState = MutableLiveData<Resource<StatusDetail>>(Resource.Loading)

    init {
        viewModelScope.launch {
            // viewModelScope cancels this collection when the view model is cleared.
            postRepository.statusFlow.collect {  action ->moodState.value = action }
        }
    }

    fun postMood(moodText: String, moodColor: String) {
        UserScoped.getInstance().feed.submit(
            ComposerItem.MoodItem(MoodPostParams(moodColor, moodText)),
            null,
            null,
            UUID.randomUUID().toString()
        )
    }
}
