/*
 * Holds the remote info messages as LiveData list items. A caller fills infoObjectList and then
 * calls setMessageInfoList to publish it. removeMessageInfo later drops one item and records the
 * dismissal.
 */
package de.landetro.dashboard.ui.remoteinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.landetro.common.data.manager.CommonManager
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.dashboard.model.RemoteInfo
import de.landetro.dashboard.ui.remoteinfo.list.InfoMessageItem

import javax.inject.Inject

class RemoteInfoViewModel @Inject constructor(
    private val manager: CommonManager,
) : ViewModel() {

    val remoteInfoItemList = MutableLiveData<ArrayList<ListItemType>>()

    var infoObjectList: ArrayList<RemoteInfo> = ArrayList()

    fun setMessageInfoList() {
        val list = ArrayList<ListItemType>()
        infoObjectList.forEach {
            list.add(InfoMessageItem(it))
        }
        remoteInfoItemList.value = list
    }

    fun removeMessageInfo(id: String) {
        val list = ArrayList<ListItemType>()
        // Copies into a new list so a fresh instance is posted, and a null value starts empty.
        remoteInfoItemList.value?.let { list.addAll(it) }
        // Only the first item whose identifier() equals id is removed.
        val type = list.find {
            it.identifier() == id
        }
        type?.let {
            list.remove(it)
        }
        // Recorded even when no item matched.
        manager.addDismissedPopup(id)
        remoteInfoItemList.value = list
    }
}
