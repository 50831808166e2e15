/*
 * Backs the email registration screen: it holds the form fields, checks them, and drives the
 * server calls, publishing each step's progress as a RegisterUiState. getVCode checks the email,
 * requests a code and starts a shared resend countdown. registerAndLogin checks the policy, email
 * and password, then chains register, getUserInfo and saveUser, each in its own coroutine. The
 * next call starts only after the previous one succeeds. Each stage posts a loading message when
 * it starts, and an error message if it fails or is rejected.
 */
package com.evbelor.hmark.toc.ui.register

import HPRTAndroidSDK.toErrorMessage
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * Every update replaces the whole state with a fresh RegisterUiState, so flags such as
 * getCodeSuccess are cleared by the next state posted.
 */
class RegisterViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * Form fields are handed out as MutableLiveData, so callers can write them. They start unset,
     * which the methods read as an empty string or false.
     */
    private val account = MutableLiveData<String>()
    private val inviteCode = MutableLiveData<String>()
    private val password = MutableLiveData<String>()
    private val policyAgreed = MutableLiveData<Boolean>()
    private val userInfo = MutableLiveData<RegisterUiState>()


    fun getAccount() = account
    fun getPolicyAgreed() = policyAgreed
    fun getInviteCode() = inviteCode
    fun getPassword() = password
    /**
     * The cast only narrows the type callers see; it is still the same object that this class
     * writes.
     */
    fun getUiState() = userInfo as LiveData<RegisterUiState>

    fun getVCode() {
        launch {
            // An unset account becomes an empty string, which fails the email check and leads to
            // the "input right email" error.
            val email = account.value ?: ""
            if (RegexUtils.isEmail(email)) {
                // The account is stored before the request, so it is kept even if the request
                // fails.
                MmkvStore.setAccount(email)
                userRepository.getEmailVCode(email, 1)
                    .onStart {
                        userInfo.value = RegisterUiState(loadMsg = App.getContext().getString(R.string.user_service_getting_code))
                    }
                    .catch { e ->
                        e.printStackTrace()
                        userInfo.value = RegisterUiState(errorMsg = e.toErrorMessage(App.getContext()))
                    }
                    .collect { response ->
                        response.doSuccess {
                            // The countdown is started before the success state is posted. A
                            // countdown that is still running is not restarted.
                            tickCountdown()
                            userInfo.value = RegisterUiState(getCodeSuccess = true)
                        }.doError {
                            userInfo.value = RegisterUiState(errorMsg = response.message)
                        }
                    }
            } else {
                userInfo.value = RegisterUiState(errorMsg = App.getContext().getString(R.string.user_service_please_input_right_email))
            }
        }
    }

    fun pressPolicy() {
        // An unset value counts as false, so the first press sets it to true.
        launch { policyAgreed.value = !(policyAgreed.value ?: false) }
    }

    fun registerAndLogin() {
        launch {
            val email = account.value ?: ""
            val iCode = inviteCode.value ?: ""
            val pwd = password.value ?: ""
            val policyCheck = policyAgreed.value ?: false
            // The checks run as policy, then email, then password, and only the first failure is
            // reported.
            if (!policyCheck) {
                userInfo.value = RegisterUiState(errorMsg = App.getContext().getString(R.string.user_service_please_agree_policy_first))
                return@launch
            }
            if (!RegexUtils.isEmail(email)) {
                userInfo.value = RegisterUiState(errorMsg = App.getContext().getString(R.string.user_service_please_input_right_email))
                return@launch
            }
            // The whole password must match: six or more characters, each a letter, digit,
            // whitespace or printable ASCII from '!' to '~'. For example, "abc12" fails on length
            // and "abc 12" passes.
            val pwdRule = "^[A-Za-z0-9!-~\\s]{6,}"
            val passPwd = pwd.length >= 6 && RegexUtils.isMatch(pwdRule, pwd)

            if (!passPwd) {
                userInfo.value = RegisterUiState(errorMsg = App.getContext().getString(R.string.user_service_password_composition))
                return@launch
            }
            // As in getVCode, the account is stored before the server call.
            MmkvStore.setAccount(email)
            userRepository.register(email, iCode, pwd)
                .onStart {
                    userInfo.value = RegisterUiState(loadMsg = App.getContext().getString(R.string.user_service_register_ing))
                }
                .catch { e ->
                    e.printStackTrace()
                    userInfo.value = RegisterUiState(errorMsg = e.toErrorMessage(App.getContext()))
                }
                .collect { response ->
                    response.doSuccess {
                        // On success the chain moves to getUserInfo, which runs in a new
                        // coroutine. The data is asserted non-null here.
                        getUserInfo(response.data!!)
                    }.doError {
                        userInfo.value = RegisterUiState(errorMsg = response.message)
                    }
                }
        }
    }

    /**
     * This is the second stage of registration. Its failure posts an error, but the registration
     * done before it is not undone.
     */
    private fun getUserInfo(user: User) {
        launch {
            userRepository.getUserInfo(user.userId)
                .onStart {
                    userInfo.value = RegisterUiState(loadMsg = App.getContext().getString(R.string.user_service_logging))
                }
                .catch { e ->
                    e.printStackTrace()
                    userInfo.value = RegisterUiState(errorMsg = e.toErrorMessage(App.getContext()))
                }
                .collect { response ->
                    response.doSuccess {
                        saveUser(user, response.data!!)
                    }.doError {
                        userInfo.value = RegisterUiState(errorMsg = response.message)
                    }
                }
        }
    }


    /**
     * This is the last stage, and the only place registerSuccess is set.
     */
    private fun saveUser(user: User, info: AdditionalUserInfo) {
        launch {
            userRepository.saveUser(user, info)
                .onStart {
                    userInfo.value = RegisterUiState(loadMsg = App.getContext().getString(R.string.saving))
                }
                .catch { e ->
                    e.printStackTrace()
                    // This stage shows the exception's own message, while the earlier stages map
                    // errors through toErrorMessage.
                    userInfo.value = RegisterUiState(errorMsg = e.message)
                }
                .collect {
                    // A null result from the repository is treated as a failed save.
                    if (it == null) {
                        userInfo.value = RegisterUiState(
                            errorMsg = App.getContext().getString(R.string.user_service_save_user_error)
                        )
                    } else {
                        // The user is published app-wide before the success state is posted.
                        App.userLiveData.value = it
                        userInfo.value = RegisterUiState(
                            registerSuccess = true
                        )
                    }
                }
        }
    }

    companion object {
        /**
         * This lives in the companion, so all instances share it and a running countdown carries
         * over to a new view model. A value of 0 means no countdown is running.
         */
        private val vCodeCountdown = MutableLiveData(0)
        @JvmStatic val countdown get() = vCodeCountdown
    }

    // Starts the verification code countdown unless one is still running
    private fun tickCountdown() {
        if ((vCodeCountdown.value ?: 0) <= 0) {
            // It runs in GlobalScope, so it is not tied to this view model. It posts with
            // postValue because it runs off the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                // It posts 61 values, from 60 down to 0, one second apart. Ending at 0 lets the
                // next tickCountdown start again.
                for (second in 60 downTo 0) {
                    vCodeCountdown.postValue(second)
                    delay(1000L)
                }
            }
        }
    }

    fun setAccount(lastAccount: String) {
        launch { account.value = lastAccount }
    }
}

/** Builds a state with named arguments; each one left out takes its default. */
internal fun RegisterUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    getCodeSuccess: Boolean = false,
    registerSuccess: Boolean = false,
) = RegisterUiState(loadMsg, errorMsg, getCodeSuccess, registerSuccess, 0)
