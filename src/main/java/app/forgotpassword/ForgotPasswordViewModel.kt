/*
 * Holds the email to reset, plus LiveData for failures and the sent flag. The email has to be set
 * before sendPasswordReset reads it.
 */
package app.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository

class ForgotPasswordViewModel(val repository: AppRepository) : ViewModel() {
    lateinit var email: String
    val errorEvents: MutableLiveData<Throwable?> = MutableLiveData()
    val sentEvents: MutableLiveData<Boolean?> = MutableLiveData()
}
