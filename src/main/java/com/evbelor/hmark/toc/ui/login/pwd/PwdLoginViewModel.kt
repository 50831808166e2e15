/*
 * Drives a password sign-in screen through a chain of three repository calls, each started only
 * from the previous one's success. login checks the policy flag and the account format, stores the
 * account, then calls emailLogin; a successful response hands its user to getUserInfo, whose
 * successful data goes with that user to saveUser. Every stage sets uiState to a loading message
 * when its flow starts, and to an error message when it throws or reports an error. The init block
 * reads the stored account back into accountLiveData, so the field shows the last account that
 * passed validation.
 */
package com.evbelor.hmark.toc.ui.login.pwd

import HPRTAndroidSDK.errorMessage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.RegexUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.AdditionalUserInfo
import com.evbelor.hmark.toc.model.bean.User
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class PwdLoginViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * Each state replaces the previous one whole, so a new loading state also clears any earlier
     * error.
     */
    private val mutableUiState = MutableLiveData<PwdLoginUiState>()
    val uiState: LiveData<PwdLoginUiState>
        get() = mutableUiState
    val accountLiveData = MutableLiveData<String>()
    val emailLiveData = MutableLiveData<String>()
    val policyCheckedLiveData = MutableLiveData<Boolean>()

    init {
        // Prefill the last used account
        launch {
            // Read on Dispatchers.IO; a missing stored account becomes an empty string.
            val account = withContext(Dispatchers.IO) { MmkvStore.getAccount() ?: "" }
            accountLiveData.value = account
        }
    }

    private fun getUserInfo(user: User) {
        launch {
            userRepository.getUserInfo(user.userId).onStart {
                mutableUiState.value =
                    PwdLoginUiState(loadMsg = App.context.getString(R.string.user_service_logging))
            }.catch {
                it.printStackTrace()
                // errorMessage turns the thrown exception into display text, while error responses
                // from the repository show response.message instead.
                mutableUiState.value = PwdLoginUiState(errorMsg = errorMessage(it, App.context))
            }.collect { response ->
                response.doSuccess { saveUser(user, response.data!!) }
                    .doError { mutableUiState.value = PwdLoginUiState(errorMsg = response.message) }
            }
        }
    }

    private fun saveUser(user: User, info: AdditionalUserInfo) {
        launch {
            userRepository.saveUser(user, info).onStart {
                mutableUiState.value =
                    PwdLoginUiState(loadMsg = App.context.getString(R.string.saving))
            }.catch {
                it.printStackTrace()
                // This stage shows the exception's own message, which may be null.
                mutableUiState.value = PwdLoginUiState(errorMsg = it.message)
            }.collect {
                // A null result is reported as a save error; a non-null user is published to
                // App.userLiveData before loginSuccess is set.
                if (it != null) {
                    App.userLiveData.value = it
                    mutableUiState.value = PwdLoginUiState(loginSuccess = true)
                } else {
                    mutableUiState.value = PwdLoginUiState(
                        errorMsg = App.context.getString(R.string.user_service_save_user_error)
                    )
                }
            }
        }
    }

    fun login() {
        launch {
            val account = accountLiveData.value ?: ""
            // The value of emailLiveData is what is sent as the password.
            val password = emailLiveData.value ?: ""
            val policyChecked = policyCheckedLiveData.value ?: false
            // The policy check runs first, so with the box unchecked the policy error is shown
            // even for a malformed account.
            if (!policyChecked) {
                mutableUiState.value = PwdLoginUiState(
                    errorMsg = App.context.getString(R.string.user_service_please_agree_policy_first)
                )
                return@launch
            }
            if (!RegexUtils.isEmail(account)) {
                mutableUiState.value = PwdLoginUiState(
                    errorMsg = App.context.getString(R.string.user_service_please_input_right_email)
                )
                return@launch
            }
            // Stored before the network call, so the account is prefilled next time even if this
            // login fails.
            MmkvStore.setAccount(account)
            userRepository.emailLogin(account, password)
                .onStart {
                    mutableUiState.value = PwdLoginUiState(
                        loadMsg = App.context.getString(R.string.user_service_logging)
                    )
                }
                .catch {
                    it.printStackTrace()
                    mutableUiState.value = PwdLoginUiState(
                        errorMsg = errorMessage(it, App.context)
                    )
                }
                .collect { response ->
                    response.doSuccess { getUserInfo(response.data!!) }
                        .doError { mutableUiState.value = PwdLoginUiState(errorMsg = response.message) }
                }
        }
    }

    fun togglePolicy() {
        launch {
            // Null counts as unchecked, so the first toggle sets the flag to true.
            val isChecked = policyCheckedLiveData.value ?: false
            policyCheckedLiveData.value = !isChecked
        }
    }
}

/** Builds a state with named arguments; each one left out takes its default. */
internal fun PwdLoginUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    loginSuccess: Boolean = false,
) = PwdLoginUiState(loadMsg, errorMsg, loginSuccess, 0)
