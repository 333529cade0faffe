/*
 * Holds a User so that screens can share it as a ViewModel.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import app.user.User

class UserViewModel(val user: User) : ViewModel()
