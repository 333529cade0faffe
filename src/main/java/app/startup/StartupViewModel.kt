/*
 * Shares the user, both repositories and the sync use case with the startup collectors, which
 * report messages to errorEvent and the end to completed.
 */
package app.startup

import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import app.adapter.SyncUser
import app.consent.ConsentRepository
import app.repository.AppRepository
import app.user.User

class StartupViewModel(
    val user: User,
    val repository: AppRepository,
    val commonRepository: ConsentRepository,
    val syncUserUseCase: SyncUser,
) : ViewModel() {

    val errorEvent = H_2<String?>()
    val completed = H_2<Boolean>()
}
