/*
 * Runs a feedback form: its fields are bindable observables, and every network step reports
 * through uiState by posting a fresh FeedbackMainUiState. Submitting is a chain. commit gets an
 * upload token when images are attached, uploadQiNiu uploads the images with it, and realUpload
 * sends the form with the image list that results. With no images, commit goes straight to
 * realUpload with an empty list. getFeedbackCondition loads the form's options on its own path and
 * puts its load failures in error, not msg.
 */
package com.evbelor.hmark.toc.ui.feedback.main

import HPRTAndroidSDK.toErrorMessage
import HPRTAndroidSDK.BindingAdapters
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.UploadRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.BuildConfig
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.FeedbackCondition
import com.evbelor.hmark.toc.model.bean.FeedbackScenes
import com.evbelor.hmark.toc.model.bean.FeedbackType
import com.evbelor.hmark.toc.model.entity.UserEntity
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.observable.BooleanObservable
import com.evbelor.lib.mvvm.observable.StringObservable
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class FeedbackMainViewModel(
    private val userRepository: UserRepository,
    private val uploadRepository: UploadRepository
) :
    BaseViewModel() {

    private val _uiState = MutableLiveData<FeedbackMainUiState>()
    val uiState: LiveData<FeedbackMainUiState> = _uiState

    /**
     * True only for the "cn" build flavor; realUpload makes the same check to choose between
     * sending a phone or an email.
     */
    val domestic = BooleanObservable(BuildConfig.FLAVOR == "cn")

    val types = ObservableField<FeedbackType>()
    val scenes = ObservableField<FeedbackScenes>()
    val printerModel = StringObservable()
    val content = StringObservable()
    val anonymous = BooleanObservable(false)
    /**
     * Filled once, when the view model is built, from the signed-in user's email. It is empty when
     * there is no user or no email, and the user can edit it afterwards.
     */
    val contact =
        StringObservable(
            (App.userLiveData.value as UserEntity?)?.email ?: ""
        )

    /**
     * The dependency constructor makes this observable notify whenever any of the four fields
     * changes, and get recomputes the result on every read. For example, with a type and a scene
     * picked, model "A1" and empty content, it returns false.
     */
    val canCommit =
        object : ObservableBoolean(types, scenes, printerModel, content) {
            override fun get(): Boolean {
                return types.get() != null &&
                        scenes.get() != null &&
                        printerModel.get().isNotEmpty() &&
                        content.get().isNotEmpty()
            }
        }


    /**
     * Each LocalMedia is turned into a path and the whole list is uploaded with the token. Each
     * uploaded list the flow emits starts a separate realUpload coroutine, and collectLatest
     * cancels the handling of an earlier emission when a newer one arrives.
     */
    private fun uploadQiNiu(
        imageList: List<LocalMedia>,
        token: String
    ) {
        launch {
            val lists = imageList.map { BindingAdapters.getLocalMediaPath(it) }

            uploadRepository.uploadImage(lists, token)
                .onStart { _uiState.postValue(FeedbackMainUiState(loading = App.app.getString(R.string.upload_ing))) }
                .catch {
                    it.printStackTrace()
                    _uiState.postValue(FeedbackMainUiState(msg = it.toErrorMessage(App.app)))
                }.collectLatest {
                    realUpload(it)

                }
        }

    }

    private fun realUpload(imgList: List<String>) {
        launch {

            // Only one contact channel gets filled: the user's phone for the cn flavor, otherwise
            // the contact field. The other one is sent as an empty string.
            var phone: String? = null
            var email: String? = null
            val entity = App.userLiveData.value as UserEntity?
            if (BuildConfig.FLAVOR == "cn") {
                entity?.let { phone = it.phone }
            } else {
                email = contact.get()
            }

            // The form needs a selected type and scene here, because the !! throws if either is
            // still null. userId is sent as an empty string when no user is signed in.
            userRepository.uploadFeedback(
                types.get()!!.id,
                scenes.get()!!.id,
                printerModel.get(),
                content.get(),
                (App.userLiveData.value as UserEntity?)?.userId.orEmpty(),
                anonymous.get(),
                imgList,
                phone.orEmpty(),
                email.orEmpty()
            )
                .onStart { _uiState.postValue(FeedbackMainUiState(loading = App.app.getString(R.string.upload_ing))) }
                .catch {
                    it.printStackTrace()
                    _uiState.postValue(FeedbackMainUiState(msg = it.toErrorMessage(App.app)))
                }.collectLatest {
                    // A success result posts a success-only state; an error result posts its
                    // message through msg.
                    it.doSuccess {
                        _uiState.postValue(FeedbackMainUiState(success = true))
                    }.doError {
                        _uiState.postValue(FeedbackMainUiState(msg = it))
                    }
                }
        }

    }

    fun selectType(type: FeedbackType) {
        launch {
            types.set(type)
        }
    }


    fun commit(imageList: List<LocalMedia>) {
        launch {
            // With no images there is nothing to upload, so the token request and the upload step
            // are skipped.
            if (imageList.isEmpty()) {
                realUpload(listOf())
                return@launch
            }
            userRepository.getQiNiuToken()
                .onStart { _uiState.postValue(FeedbackMainUiState(loading = App.app.getString(R.string.preparing))) }
                .catch {
                    it.printStackTrace()
                    _uiState.postValue(FeedbackMainUiState(msg = it.toErrorMessage(App.app)))
                }.collectLatest {
                    it.doSuccess {
                        // A successful response without a token body still continues, with an
                        // empty token.
                        uploadQiNiu(imageList, it?.token ?: "")
                    }.doError {
                        _uiState.postValue(FeedbackMainUiState(msg = it))
                    }
                }
        }
    }

    fun getFeedbackCondition() {
        launch {
            userRepository.getFeedbackCondition()
                .onStart { _uiState.postValue(FeedbackMainUiState(loading = App.app.getString(R.string.preparing))) }
                .catch {
                    it.printStackTrace()
                    // A failure here lands in error, unlike the other steps, so the screen can
                    // tell a failed options load apart from a failed submission.
                    _uiState.postValue(FeedbackMainUiState(error = it.toErrorMessage(App.app)))
                }.collect {
                    it.doSuccess {
                        _uiState.postValue(FeedbackMainUiState(condition = it))
                    }.doError {
                        _uiState.postValue(FeedbackMainUiState(msg = it))
                    }
                }
        }
    }

    fun selectPrinterModel(model: String) {
        launch {
            printerModel.set(model)
        }
    }

    fun selectScene(scenes: FeedbackScenes) {
        launch {
            // The qualifier is needed because the parameter has the same name as the property.
            this@FeedbackMainViewModel.scenes.set(scenes)
        }
    }
}

/**
 * Builds a state with named arguments; each one left out takes its default. error is a failure to
 * load the feedback conditions, msg any later failure.
 */
internal fun FeedbackMainUiState(
    loading: String? = null,
    msg: String? = null,
    error: String? = null,
    success: Boolean = false,
    condition: FeedbackCondition? = null,
) = FeedbackMainUiState(loading, msg, error, success, condition, 0)
