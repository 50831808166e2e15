/*
 * Wraps every user-related call in a cold Flow that runs on Dispatchers.IO, covering email login,
 * registration, verification codes, password reset, profile, mileage, feedback and template
 * records, plus local persistence of the current user. Remote calls follow one pattern: request
 * fields become Pairs, which AtlasSigner.sign or BusinessSigner.sign turns into a parameter map,
 * and the single API response is emitted. Atlas calls also name a controller and action, while
 * Business calls pass HelpArticles.getArticleKey() as a second argument. Local methods go through
 * UserDao and emit the saved entity, a Boolean or null instead of throwing on a zero row count.
 */
package com.evbelor.hmark.toc.repository

import com.evbelor.hmark.toc.app.HelpArticles
import com.evbelor.hmark.toc.model.bean.AdditionalUserInfo
import com.evbelor.hmark.toc.model.bean.User
import com.evbelor.hmark.toc.model.entity.UserEntity
import com.evbelor.hmark.toc.model.local.UserDao
import com.evbelor.hmark.toc.network.AtlasSigner
import com.evbelor.hmark.toc.network.BusinessSigner
import com.evbelor.hmark.toc.network.api.AtlasApi
import com.evbelor.hmark.toc.network.api.BusinessApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method only builds a flow, so nothing is sent or written until a caller collects it, and
 * every collection repeats the request.
 */
class UserRepository(
    private val atlasService: AtlasApi,
    private val businessService: BusinessApi,
    private val userDao: UserDao
) {
    // 用户登录
    fun emailLogin(eMail: String, password: String) = flow {
        // The account type is sent as the string "2", while register sends some numeric fields as
        // Ints, so the value types differ between calls.
        val map = AtlasSigner.sign(
            Pair("email", eMail),
            Pair("password", password),
            Pair("accountType", "2"),
            controller = "User",
            action = "newLogin",
        )
        emit(atlasService.getUser(map))
    }.flowOn(Dispatchers.IO)

    // 用户注册
    fun register(eMail: String, verificationCode: String, password: String) = flow {
        // The email is sent twice, as userName and as email, with the verification code obtained
        // from getEmailVCode.
        val parameterMap = AtlasSigner.sign(
            Pair("accountType", "2"),
            Pair("userType", 1),
            Pair("thirdType", 1),
            Pair("source",2) ,
            Pair("userName", eMail),// 用户名
            Pair("password", password),
            Pair("code", verificationCode),
            Pair("email", eMail),
            controller = "User",
            action = "registerLogin"
        )
        emit(atlasService.getUserInfo(parameterMap))
    }.flowOn(Dispatchers.IO)

    // 获取验证码
    fun getEmailVCode(eMail: String, type: Int) = flow {
        // The caller's type is sent under the key event, and the raw response is emitted without
        // parsing.
        val map = AtlasSigner.sign(
            Pair("event", type),
            Pair("email", eMail),
            controller = "User",
            action = "sendEmail"
        )
        emit(atlasService.getRawResponse(map))
    }.flowOn(Dispatchers.IO)

    /**
     * The new password travels as newPwd alongside the emailed code, and the emitted object
     * response carries no user data.
     */
    fun resetPassword(eMail: String, code: String, password: String) = flow {
        val map = AtlasSigner.sign(
            Pair("accountType", "2"),
            Pair("code", code),
            Pair("email", eMail),
            Pair("newPwd", password),
            controller = "User",
            action = "newEditUserPwd"
        )
        emit(atlasService.getObjectResponse(map))
    }.flowOn(Dispatchers.IO)

    /**
     * 保存用户信息
     */
    fun saveUser(user: User, additionalUserInfo: AdditionalUserInfo) = flow {
        // The remote User stores registerTime and birthday in seconds, so both are multiplied by
        // 1000 to store milliseconds, for example 1700000000 becomes 1700000000000. A null email
        // or phone is stored as an empty string.
        val userModel = UserEntity(
            user.userId,
            user.id,
            additionalUserInfo.nickName,
            additionalUserInfo.signature,
            user.userType,
            user.score,
            user.registerTime * 1000L,
            user.thirdType,
            user.email ?: "",
            additionalUserInfo.headPic,
            user.phone ?: "",
            additionalUserInfo.sex,
            additionalUserInfo.birthday * 1000L,
            user.token
        )
        // A positive return from insertUser counts as saved; otherwise the flow emits null so
        // collectors can tell a failed write apart.
        val result = userDao.insertUser(userModel)
        if (result > 0) {
            emit(userModel)
        } else {
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Refreshes the profile fields of an already stored entity, whose registerTime is already in
     * milliseconds and so is copied unchanged. The birthday still comes from AdditionalUserInfo in
     * seconds and is scaled by 1000.
     */
    fun saveUserEntity(userModel: UserEntity, additionalUserInfo: AdditionalUserInfo) = flow {
        val newUserModel = UserEntity(
            userModel.userId,
            userModel.id,
            additionalUserInfo.nickName,
            additionalUserInfo.signature,
            userModel.userType,
            userModel.score,
            userModel.registerTime,
            userModel.thirdType,
            userModel.email,
            additionalUserInfo.headPic,
            userModel.phone,
            additionalUserInfo.sex,
            additionalUserInfo.birthday * 1000L,
            userModel.token
        )
        val result = userDao.insertUser(newUserModel)
        if (result > 0) {
            emit(newUserModel)
        } else {
            emit(null)
        }
    }.flowOn(Dispatchers.IO)

    // 获取最新登录的用户
    fun getLatestUser() = flow {
        // Whatever getLatestUser returns is emitted directly, including null when no user is
        // stored.
        emit(userDao.getLatestUser())
    }.flowOn(Dispatchers.IO)

    // 根据 id 删除用户
    fun removeUser(id: String?) = flow {
        // A null id emits true without touching the database, and false is emitted only when the
        // delete reports zero or fewer rows.
        var result: Boolean = true
        if (id != null) {
            val rowDelete = userDao.deleteUser(id)
            if (rowDelete <= 0) {
                result = false
            }
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun updateUser(
        userId: String,
        birthday: Long,
        sex: Int,
        nickname: String,
        signature: String,
        headPic: String
    ) = flow {
        // The DAO takes its arguments in a different order from this method, with headPic second,
        // so the order must match updateUserInfo if either changes.
        val result = userDao.updateUserInfo(
            userId, headPic, birthday, sex, nickname, signature
        )
        if (result <= 0) {
            emit(null)
        } else {
            // On success the record is re-read through getLatestUser rather than looked up by
            // userId.
            emit(userDao.getLatestUser())
        }
    }.flowOn(Dispatchers.IO)

    fun getUserInfo(userId: String) = flow {
        val map = AtlasSigner.sign(
            Pair("userId", userId),
            controller = "User",
            action = "ytUserInfo"
        )
        emit(atlasService.getAdditionalUserInfo(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Expects birthday in milliseconds and sends whole seconds, for example 946684800000 becomes
     * "946684800". A zero birthday is sent as an empty string, and the signature is sent under the
     * key autograph.
     */
    fun modifyUserInfo(
        userId: String,
        birthday: Long,
        sex: Int,
        nickName: String,
        signature: String,
        headPic: String
    ) = flow {
        val map = AtlasSigner.sign(
            Pair("userId", userId),
            Pair("birthday", if (birthday != 0L) "${birthday / 1000}" else ""),
            Pair("sex", sex.toString()),
            Pair("nickname", nickName),
            Pair("autograph", signature),
            Pair("head_pic", headPic),
            controller = "User",
            action = "editUserInfo",
        )
        emit(atlasService.getObjectResponseAlt(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Asks the Consume controller for the user's mileage usage.
     */
    fun getSurplusMileage(userId: String) = flow {
        val map = AtlasSigner.sign(
            Pair("userId", userId),
            controller = "Consume",
            action = "userConsume"
        )
        emit(atlasService.getUsedMileage(map))
    }.flowOn(Dispatchers.IO)

    /**
     * The amount is negated before sending, so a mileage of 2.5 goes out as "-2.5".
     */
    fun deduceMileage(userId: String, mileage: Float) = flow {
        val map = AtlasSigner.sign(
            Pair("userId", userId),
            Pair("decNum", (-mileage).toString()),
            controller = "Consume",
            action = "decConsume"
        )
        emit(atlasService.getObjectResponse(map))
    }.flowOn(Dispatchers.IO)

    /**
     * The encoded serial snEnc is sent with the user id, and the response is parsed as recharge
     * mileage data.
     */
    fun increaseMileage(userID: String, snEnc: String) = flow {
        val map = AtlasSigner.sign(
            Pair("userId", userID),
            Pair("snEnc", snEnc),
            controller = "Consume",
            action = "hmConsumePrint"
        )
        emit(atlasService.getRechargeMileageData(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Calls BusinessSigner.sign with no extra fields, so the map carries only what the signer
     * adds.
     */
    fun getFeedbackCondition() = flow {
        val map = BusinessSigner.sign()
        emit(businessService.getFeedbackCondition(map, HelpArticles.getArticleKey()))
    }.flowOn(Dispatchers.IO)

    /**
     * Requests an upload token through the same empty signed map and article key.
     */
    fun getQiNiuToken() = flow {
        val map = BusinessSigner.sign()
        emit(businessService.getQiniuToken(map, HelpArticles.getArticleKey()))
    }.flowOn(Dispatchers.IO)

    fun uploadFeedback(
        type: Int,
        scene: Int,
        printerType: String,
        describe: String,
        userId: String,
        isHardWare: Boolean,
        image: List<String>,
        phone: String,
        email: String
    ) = flow {
        // The image URLs are joined with commas, so ["a","b"] becomes "a,b". is_accept is "2" for
        // a hardware issue and "1" otherwise, and every value is converted to a string.
        val map = BusinessSigner.sign(
            Pair("type", type.toString()),
            Pair("scene", scene.toString()),
            Pair("printer_type", printerType),
            Pair("describe", describe),
            Pair("email", email),
            Pair("phone", phone),
            Pair("image", image.joinToString(",")),
            Pair("userid", userId),
            Pair("is_accept", if(isHardWare) "2" else "1")
        )
        emit(businessService.addFeedback(map, HelpArticles.getArticleKey()))
    }.flowOn(Dispatchers.IO)

    /**
     * The template id is sent under spec_code, and the record uses the Business API rather than
     * Atlas.
     */
    fun addUseTemplateRecord(userId: String, templateId: String) = flow {
        val map = BusinessSigner.sign(
            Pair("userid", userId),
            Pair("spec_code", templateId)
        )
        emit(businessService.getUserSpecCode(map, HelpArticles.getArticleKey()))
    }.flowOn(Dispatchers.IO)

    /**
     * The device model picks the online service entry returned by the File controller.
     */
    fun getCustomerServiceInfo(model: String) = flow {
        val map = AtlasSigner.sign(
            Pair("model", model),
            controller = "File",
            action = "onlineServiceUrl"
        )
        emit(atlasService.getCustomerServiceInfo(map))
    }.flowOn(Dispatchers.IO)

    /**
     * The history is keyed only by userid through the signed Business map.
     */
    fun feedbackHistory(userId: String) =flow {
        val map = BusinessSigner.sign(
            Pair("userid", userId)
        )
        emit(businessService.getFeedbackHistory(map, HelpArticles.getArticleKey()))
    }.flowOn(Dispatchers.IO)

    /**
     * The numeric feedback id is sent as a string next to the userid.
     */
    fun feedbackDetail(userId: String, id: Int) = flow{
        val map = BusinessSigner.sign(
            Pair("userid", userId),
            Pair("id", id.toString())
        )
        emit(businessService.getFeedbackDetail(map, HelpArticles.getArticleKey()))
    }.flowOn(Dispatchers.IO)



}
