/*
 * Turns a scanned code into either a spec-code lookup or a mileage increase through the two
 * repositories, and reports each step as a new ScanCodeUiState on one LiveData. Each flow first
 * posts a loading message, then either an error (from a thrown exception or an error response) or
 * a result. When a user is signed in, a successful lookup goes on to addUseTemplateRecord, and so
 * can a mileage increase. That later call then posts its own loading and result states. Each state
 * is built with only some named fields, so fields set by an earlier state are not carried over.
 */
package com.evbelor.hmark.toc.ui.scan

import HPRTAndroidSDK.errorMessage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.ResourceRepository
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.remote.response.doError
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class ScanCodeViewModel(
    private val userRepository: UserRepository,
    private val resourceRepository: ResourceRepository
) :
    BaseViewModel() {

    /**
     * Every update replaces the whole value, so observers only ever see the latest step.
     */
    private val uiState = MutableLiveData<ScanCodeUiState>()
    fun getUiState(): LiveData<ScanCodeUiState> {
        return uiState
    }


    private fun addUseTemplateRecord(specCode: String) {
        launchUI {
            val user = App.userLiveData.value
            // With no signed-in user the record is still sent, using an empty user id.
            val userId = user?.userId ?: ""
            userRepository.addUseTemplateRecord(userId, specCode)
                .onStart {
                    uiState.value = ScanCodeUiState(
                        loadMsg = App.context.getString(R.string.process_ing)
                    )
                }
                .catch {
                    it.printStackTrace()
                    uiState.value = ScanCodeUiState(
                        errorMsg = it.errorMessage(App.context)
                    )
                }
                .collect {
                    // On success the spec code passed in is posted, not a value from the response.
                    it.doSuccess {
                        uiState.value = ScanCodeUiState(
                            specCode = specCode
                        )
                    }.doError {
                        uiState.value = ScanCodeUiState(
                            errorMsg = it
                        )
                    }
                }


        }
    }


    /**
     * Observers may see the loading state twice when this hands off to addUseTemplateRecord,
     * because each flow posts it from its own onStart.
     */
    fun getSpecCode(code: String) {
        launchUI {
            resourceRepository.getSpecCodeByScanCode(code)
                .onStart {
                    uiState.value = ScanCodeUiState(
                        loadMsg = App.context.getString(R.string.process_ing)
                    )
                }
                .catch {
                    it.printStackTrace()
                    uiState.value = ScanCodeUiState(
                        errorMsg = it.errorMessage(App.context)
                    )
                }.collect { response ->

                    response.doSuccess {
                        // Without a signed-in user only the spec code is reported back
                        if (App.userLiveData.value == null) {
                            uiState.value = ScanCodeUiState(
                                specCode = it?.specCode
                            )
                        } else {
                            // Signed in, a null spec code becomes an empty string before it is
                            // recorded.
                            addUseTemplateRecord(it?.specCode ?: "")
                        }

                    }.doError {
                        // The message is taken from the response object, not from the lambda
                        // argument.
                        uiState.value = ScanCodeUiState(
                            errorMsg = response.message
                        )
                    }

                }
        }
    }


    /**
     * Only posts the success flag and never records a template use.
     */
    fun increaseMileage(code: String) {
        launchUI {
            val user = App.userLiveData.value
            val userId = user?.userId ?: ""
            userRepository.increaseMileage(userId, code)
                .onStart {
                    uiState.value = ScanCodeUiState(
                        loadMsg = App.context.getString(R.string.process_ing)
                    )
                }
                .catch {
                    it.printStackTrace()
                    uiState.value = ScanCodeUiState(
                        errorMsg = it.errorMessage(App.context)
                    )
                }
                .collect { response ->
                    response.doSuccess {
                        uiState.value = ScanCodeUiState(
                            increateMileageSuccess = true
                        )

                    }.doError {
                        uiState.value = ScanCodeUiState(
                            errorMsg = response.message
                        )
                    }
                }
        }
    }

    /**
     * Runs the same mileage call as increaseMileage, but then uses the spec code in the response
     * data to record a template use.
     */
    fun increaseMileageAndAddTemplate(code: String) {
        launchUI {
            val user = App.userLiveData.value
            val userId = user?.userId ?: ""
            userRepository.increaseMileage(userId, code)
                .onStart {
                    uiState.value = ScanCodeUiState(
                        loadMsg = App.context.getString(R.string.process_ing)
                    )
                }
                .catch {
                    it.printStackTrace()
                    uiState.value = ScanCodeUiState(
                        errorMsg = it.errorMessage(App.context)
                    )
                }
                .collect {
                    // The response status is not checked here. Any response whose data holds a
                    // spec code goes on to recording, and otherwise its message is shown as an
                    // error.
                    val recordTemp = it.data?.specCode
                    if (recordTemp != null) {
                        addUseTemplateRecord(recordTemp)
                    } else {
                        uiState.value = ScanCodeUiState(
                            errorMsg = it.message
                        )
                    }

                }
        }
    }

}
