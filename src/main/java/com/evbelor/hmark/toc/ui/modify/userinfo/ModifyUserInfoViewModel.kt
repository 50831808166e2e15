/*
 * The view model saves a user's edited profile and reports each stage through stateLiveData. If
 * the avatar path names an existing local file, it fetches a token, uploads the image, and saves
 * with the path the upload returns. Otherwise it saves directly with the path as given. Once the
 * server accepts the change, the same field values are written locally and the returned user
 * replaces App.userLiveData. Each step builds a fresh state, so a load message, an error or
 * success replaces whatever state came before.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.hmark.toc.repository.UploadRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.observable.IntObservable
import com.evbelor.lib.mvvm.observable.LongObservable
import com.evbelor.lib.mvvm.observable.StringObservable

import HPRTAndroidSDK.errorMessage

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import java.io.File

class ModifyUserInfoViewModel(
    private val userRepository: UserRepository,
    private val uploadRepository: UploadRepository
) : BaseViewModel() {

    val nickNameField = StringObservable()
    /**
     * Fallback nickname, sent by realSave and updateLocalData when nickNameField holds an empty
     * string.
     */
    val defaultNickNameField = StringObservable()
    val genderField = IntObservable()
    val birthdayField = LongObservable()
    val introField = StringObservable()
    val contactField = StringObservable()

    /**
     * Every update is a whole new state built with defaults, so a new load message clears an
     * earlier error and the reverse.
     */
    private val _stateLiveData = MutableLiveData<ModifyUserInfoUiState>()
    val stateLiveData: LiveData<ModifyUserInfoUiState>
        get() = _stateLiveData

    /**
     * 保存信息
     */
    fun save(headPath: String) {

        launch {
            // A path that is not an existing local file is passed to realSave unchanged; no token
            // is fetched and nothing is uploaded.
            if (!File(headPath).exists()) {
                realSave(headPath)
                return@launch
            }

            // Token, upload and save each start in their own launch from the previous step's
            // collector, so a later step runs only after the earlier one delivers a value.
            userRepository.getQiNiuToken()
                .onStart {
                    _stateLiveData.value = ModifyUserInfoUiState(
                        loadMsg = App.context.getString(R.string.preparing)
                    )
                }
                .catch {
                    it.printStackTrace()
                    _stateLiveData.value =
                        ModifyUserInfoUiState(errorMsg = it.errorMessage(App.context))
                }
                .collect { response ->
                    response.doSuccess {
                        // A missing token body becomes an empty string and the upload is still
                        // attempted with it.
                        uploadQiNiu(listOf(headPath), it?.token ?: "")
                    }.doError { _stateLiveData.value = ModifyUserInfoUiState(errorMsg = it) }
                }

        }
    }

    /**
     * 上传头像到七牛
     * @param paths 本地头像路径
     * @param token 七牛token
     */
    private fun uploadQiNiu(paths: List<String>, token: String) {

        launch {

            uploadRepository.uploadImage(paths, token = token)
                .onStart {
                    _stateLiveData.value = ModifyUserInfoUiState(
                        loadMsg = App.context.getString(R.string.upload_ing)
                    )
                }
                .catch {
                    it.printStackTrace()
                    _stateLiveData.value =
                        ModifyUserInfoUiState(errorMsg = it.errorMessage(App.context))
                }
                .collect {
                    // Only the first uploaded result becomes the avatar path; save sends a single
                    // path, so that is the one image.
                    realSave(it.first())
                }

        }

    }

    /**
     * 真正调用存储接口
     */
    private fun realSave(headPath: String) {

        launch {

            // With no current user value the id sent is an empty string.
            val userId = App.userLiveData.value?.userId ?: ""
            val birthday = birthdayField.value
            val gender = genderField.value
            // Example: nickNameField empty and defaultNickNameField "Tom" sends "Tom"; any
            // non-empty input, even only spaces, is sent as typed.
            val nick =
                if (nickNameField.value.isEmpty()) {
                    defaultNickNameField.value
                } else {
                    nickNameField.value
                }
            val contact = contactField.value

            // The contact text goes to the server in the signature parameter.
            userRepository.modifyUserInfo(
                userId = userId, birthday = birthday, sex = gender, nickName = nick,
                signature = contact, headPic = headPath
            )
                .onStart {
                    _stateLiveData.value = ModifyUserInfoUiState(
                        loadMsg = App.context.getString(R.string.upload_ing)
                    )
                }
                .catch {
                    it.printStackTrace()
                    _stateLiveData.value =
                        ModifyUserInfoUiState(errorMsg = it.errorMessage(App.context))
                }
                .collect { response ->
                    response.doSuccess {
                        // Local data is updated only after the server reports success, using the
                        // same headPath that was sent.
                        updateLocalData(headPath)
                    }.doError {
                        _stateLiveData.value = ModifyUserInfoUiState(errorMsg = it)
                    }
                }
        }

    }

    /**
     * 更新本地用户数据
     */
    private fun updateLocalData(headPath: String) {

        launch {

            // The fields are read again here rather than passed in, so local storage gets whatever
            // the form holds when this launch runs.
            val userId = App.userLiveData.value?.userId ?: ""

            val birthday = birthdayField.value
            val gender = genderField.value
            val nick =
                if (nickNameField.value.isEmpty()) {
                    defaultNickNameField.value
                } else {
                    nickNameField.value
                }
            val contact = contactField.value

            userRepository.updateUser(
                userId, birthday,
                gender, nick, contact, headPath
            )
                .onStart {

                    _stateLiveData.value = ModifyUserInfoUiState(
                        loadMsg = App.context.getString(R.string.saving)
                    )
                }
                .catch {
                    // Any failure in the local update shows a fixed save-failure message rather
                    // than the throwable's own text.
                    it.printStackTrace()
                    _stateLiveData.value = ModifyUserInfoUiState(
                        errorMsg = App.context.getString(R.string.modify_user_save_fail)
                    )
                }
                .collect {

                    // A null result from updateUser counts as a failed save. A non-null user is
                    // written to App.userLiveData before commitSuccess is published, so the new
                    // data is already set when success is reported.
                    if (it == null) {
                        _stateLiveData.value = ModifyUserInfoUiState(
                            errorMsg = App.context.getString(R.string.modify_user_save_fail)
                        )
                    } else {
                        App.userLiveData.value = it
                        _stateLiveData.value = ModifyUserInfoUiState(commitSuccess = true)
                    }
                }


        }

    }


}

/** Builds a state with named arguments; each one left out takes its default. */
internal fun ModifyUserInfoUiState(
    loadMsg: String? = null,
    errorMsg: String? = null,
    commitSuccess: Boolean = false,
) = ModifyUserInfoUiState(loadMsg, errorMsg, commitSuccess, 0)

// The observable fields read the Kotlin way.
private val StringObservable.value: String get() = get()
private val IntObservable.value: Int get() = get()
private val LongObservable.value: Long get() = get()
