/*
 * Fetches a user's additional info through the repository and, only when the response succeeds,
 * saves it with the given user entity, then publishes the saved user to App.userLiveData. Fetch
 * and save each run in their own launch block, and errors thrown by either flow are printed and
 * then dropped, so the caller gets no result back.
 */
package com.evbelor.hmark.toc.ui.main.mine

import com.evbelor.hmark.toc.app.App
import com.evbelor.hmark.toc.repository.UserRepository
import com.evbelor.hmark.toc.model.bean.AdditionalUserInfo
import com.evbelor.hmark.toc.model.entity.UserEntity
import com.evbelor.hmark.toc.model.remote.response.doSuccess
import com.evbelor.lib.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MineViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    private fun saveUser(entity: UserEntity, info: AdditionalUserInfo) {
        launch {
            // Each value the save flow emits is checked, so the shared user can be updated more
            // than once.
            userRepository.saveUserEntity(entity, info).catch { it.printStackTrace() }
                .collect { user ->
                    // Publish the stored user app-wide when one came back
                    if (user != null) {
                        App.userLiveData.value = user
                    }
                }
        }
    }

    /**
     * The entity's userId picks whose info is fetched, and the same entity is passed on to be
     * saved with it.
     */
    fun getUserInfo(userEntity: UserEntity) {
        launch {
            userRepository.getUserInfo(userEntity.userId).catch { it.printStackTrace() }
                .collect { resp ->
                    resp.doSuccess {
                        saveUser(userEntity, resp.data!!)
                    }
                }
        }
    }


}
