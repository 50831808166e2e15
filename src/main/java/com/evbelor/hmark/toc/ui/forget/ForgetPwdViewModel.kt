/*
 * Drives a password-reset screen. The screen writes the email, code and passwords into LiveData
 * fields, and two actions validate them before calling UserRepository. requestVCode checks the
 * email, saves it through MmkvStore, asks for a code and, on success, starts a countdown shared by
 * every instance. resetPassword checks the email, the password rules and the confirmation before
 * submitting. Each step posts a whole new ForgetPwdUiState, so a loading, error or success state
 * never keeps flags from the previous one.
 */
package com.evbelor.hmark.toc.ui.forget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.RegexUtils
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.config.MmkvStore
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.lib.mvvm.base.BaseViewModel
import HPRTAndroidSDK.toErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ForgetPwdViewModel(private val userRepository: UserRepository) : BaseViewModel() {


    val account: MutableLiveData<String> = MutableLiveData()
    val verifyCode: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()
    val confirmPassword: MutableLiveData<String> = MutableLiveData()

    /**
     * Read-only view of mutableUiState; only this class posts new states.
     */
    val uiState: LiveData<ForgetPwdUiState>
        get() = mutableUiState
    private val mutableUiState = MutableLiveData<ForgetPwdUiState>()

    fun requestVCode() {
        launch {
            // A null account becomes an empty string, which fails the email check below, so no
            // request is sent.
            val email = account.value ?: ""
            //邮箱校验
            if (!RegexUtils.isEmail(email)) {
                mutableUiState.value = ForgetPwdUiState(
                    errorMsg = App.getContext().getString(R.string.user_service_please_input_right_email)
                )
                return@launch
            }
            //记住输入的邮箱
            MmkvStore.setAccount(email)
            userRepository.getEmailVCode(email, 2)
                .onStart {
                    mutableUiState.value =
                        ForgetPwdUiState(loadMsg = App.getContext().getString(R.string.user_service_getting_code))
                }
                .catch { e ->
                    e.printStackTrace()
                    mutableUiState.value = ForgetPwdUiState(
                        errorMsg = e.toErrorMessage(App.getContext())
                    )
                }
                .collect { response ->
                    response.doSuccess {
                        // The countdown is started before codeSuccess is posted. If one is already
                        // running, it keeps going rather than restarting.
                        startCountdown(this@ForgetPwdViewModel)
                        mutableUiState.value = ForgetPwdUiState(codeSuccess = true)
                    }.doError {
                        mutableUiState.value = ForgetPwdUiState(
                            errorMsg = response.message
                        )
                    }
                }
        }

    }

    fun resetPassword() {
        launch {
            val email = account.value ?: ""
            // confirmPassword is read as prePassword, and it is compared only after the
            // composition rule passes.
            val prePassword = confirmPassword.value ?: ""
            val password = password.value ?: ""
            val verifyCode = verifyCode.value ?: ""

            //邮箱校验
            if (!RegexUtils.isEmail(email)) {
                mutableUiState.value = ForgetPwdUiState(
                    errorMsg = App.getContext().getString(R.string.user_service_please_input_right_email)
                )
                return@launch
            }
            //密码校验
            if (password.length < 6 || !RegexUtils.isMatch("^[A-Za-z0-9!-~\\s]{6,}", password)) {
                mutableUiState.value = ForgetPwdUiState(
                    errorMsg = App.getContext().getString(R.string.user_service_password_composition)
                )
                return@launch
            }
            // With "abc123" and "abc124", the composition check passes and this mismatch error is
            // the one shown.
            if (password != prePassword) {
                mutableUiState.value = ForgetPwdUiState(
                    errorMsg = App.getContext().getString(R.string.user_service_password_is_no_equal)
                )
                return@launch
            }
            //记住输入的邮箱
            MmkvStore.setAccount(email)
            userRepository.resetPassword(email, verifyCode, password)
                .onStart {
                    mutableUiState.value =
                        ForgetPwdUiState(loadMsg = App.getContext().getString(R.string.user_service_reset_password_ing))
                }
                .catch { e ->
                    e.printStackTrace()
                    mutableUiState.value = ForgetPwdUiState(
                        errorMsg = e.toErrorMessage(App.getContext())
                    )
                }
                .collect { response ->
                    response.doSuccess {
                        mutableUiState.value = ForgetPwdUiState(
                            resetSuccess = true
                        )
                    }.doError {
                        mutableUiState.value = ForgetPwdUiState(
                            errorMsg = response.message
                        )
                    }
                }
        }
    }

    companion object {
        /**
         * Held in the companion so the value outlives any single ViewModel; Java callers read it
         * through getCountdown().
         */
        @JvmStatic
        @get:JvmName("getCountdown")
        val countDown = MutableLiveData(0)

        // Starts a new countdown only when none is running
        private fun startCountdown(viewModel: ForgetPwdViewModel) {
            // A null value counts as 0, and only at 0 or below is a new coroutine launched, which
            // prevents parallel countdowns.
            if ((countDown.value ?: 0) <= 0) {
                // GlobalScope on the main dispatcher keeps the countdown running after this
                // ViewModel is cleared.
                GlobalScope.launch(Dispatchers.Main) { CountDownCoroutine().run() }
            }
        }

    }


    /**
     * Fills account, which requestVCode and resetPassword both read as the email.
     */
    fun setAccount(lastAccount: String) {
        launch {
            account.value = lastAccount
        }
    }
}

/** Builds a state with named arguments; each one left out takes its default. */
internal fun ForgetPwdUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    codeSuccess: Boolean = false,
    resetSuccess: Boolean = false,
) = ForgetPwdUiState(loadMsg, errorMsg, codeSuccess, resetSuccess, 0)
