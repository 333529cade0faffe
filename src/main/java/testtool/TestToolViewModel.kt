/*
 * Holds the test tool's dependencies, such as the repository that TestToolLoadLambda reads.
 * liveData is its single output stream, typed Any, so any result state can be posted.
 */
package testtool

import account.User
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import billing.QueryProductDetailsRequest
import debug.RemoteConfigTestTool
import testtool.data.UserTestToolRepository

class TestToolViewModel(
    @JvmField val user: User,
    @JvmField val userAuth: QueryProductDetailsRequest,
    @JvmField val userTestToolRepository: UserTestToolRepository,
    @JvmField val remoteConfigTestTool: RemoteConfigTestTool
) : ViewModel() {
    @JvmField val liveData = MutableLiveData<Any>()
}
