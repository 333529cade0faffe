/*
 * Holds the chat screen's state for the lambdas in this package: LiveData streams for items,
 * loading, errors, hotline, country and visibility, plus the message script, country code and
 * collected interaction titles.
 */
package selmevo

import account.User
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.discover.list.ListItem
import app.selmevo.Messages
import app.consent.ConsentRepository
import app.crisis.CrisisContext
import kotlinx.coroutines.CoroutineDispatcher

class SelmevoViewModel(@JvmField val user: User, @JvmField val repository: CrisisContext, @JvmField val commonRepository: ConsentRepository, @JvmField val dispatcher: CoroutineDispatcher) : ViewModel() {
    @JvmField val chatItems = MutableLiveData<List<ListItem>>()
    @JvmField val loadingLive = MutableLiveData<Boolean>()
    @JvmField val errorLive = MutableLiveData<Any>()
    @JvmField val hotlineLive = MutableLiveData<Any>()
    @JvmField val countryLive = MutableLiveData<Any>()
    @JvmField val visibilityLive = MutableLiveData<Boolean>()
    /**
     * Both lateinit fields must be assigned before InteractionHandlerLambda or HotlineNumberLambda
     * read them, or access throws UninitializedPropertyAccessException.
     */
    lateinit var messages: Messages
    lateinit var countryCode: String
    @JvmField val interactionTitles = ArrayList<String>()

    // Removes any indicator item before appending the new one.
    fun addChatItem(item: ListItem) {
        val chatList = chatItems.value as List<ListItem>?
        val newList = if (chatList != null) chatList.toMutableList() else ArrayList<ListItem>()
        // For example, [msg, indicator] plus a new message gives [msg, new].
        newList.removeAll { UiEventHandler(0).invoke(it) as Boolean }
        newList.add(item)
        // LiveData's setValue must run on the main thread, and assigning a fresh list lets
        // observers see a new instance.
        chatItems.value = newList
    }
}
