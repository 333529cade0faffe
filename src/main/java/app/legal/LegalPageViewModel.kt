/*
 * Keeps the dependencies used to fetch a legal page and the holder that receives each result.
 */
package app.legal

import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import auth.AuthDependencies

class LegalPageViewModel(val repository: AuthDependencies) : ViewModel() {

    val liveData = H_2<ApiResult<String>>()

}
