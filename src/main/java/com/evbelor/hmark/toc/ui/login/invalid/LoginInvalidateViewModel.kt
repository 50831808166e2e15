/*
 * Logs the current user out through the repository and reports the outcome to the screen as a
 * LoginInvalidateUiState. The repository returns a flow of Booleans. On true, the shared App user
 * is cleared and a state with logout=true is published. On false, or on any exception, a state
 * carrying an error message is published instead.
 */
package com.evbelor.hmark.toc.ui.login.invalid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class LoginInvalidateViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    private val _uiState = MutableLiveData<LoginInvalidateUiState>()
    val uiState: LiveData<LoginInvalidateUiState>
        get() = _uiState

    fun logout() {
        launch {
            // When no user is stored, the userId is null and is passed to the repository as it
            // stands.
            userRepository.removeUser(App.userLiveData.value?.userId)
                .catch { e ->
                    e.printStackTrace()
                    // The exception's own message is preferred, and the localized logout-failure
                    // string is used only when that message is null.
                    _uiState.value =
                        LoginInvalidateUiState(
                               e.message?:App.CONTEXT.getString(R.string.settings_logout_fail))

                }
                .collectLatest {
                    if (it) {
                        // The shared user is cleared before logout=true is published, so observers
                        // of the state already find no user.
                        App.userLiveData.value=null
                        _uiState.value = LoginInvalidateUiState(logout = true)
                    } else {
                        _uiState.value =
                            LoginInvalidateUiState(App.CONTEXT.getString(R.string.settings_logout_fail))
                    }
                }
        }
    }
}

/** Builds a state with named arguments; each one left out takes its default. */
internal fun LoginInvalidateUiState(
    errorMsg: String? = null,
    logout: Boolean = false,
) = LoginInvalidateUiState(errorMsg, logout, 0)
