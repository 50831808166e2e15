/*
 * Declares the user-table operations. Each method takes a Kotlin Continuation and returns Object,
 * which is the shape a Kotlin suspend function has when called from Java.
 */
package com.evbelor.hmark.toc.model.local;

import com.evbelor.hmark.toc.model.entity.UserEntity;

public interface UserDao {

	/**获取最新登录的用户信息 */
	Object getLatestUser(kotlin.coroutines.Continuation<? super UserEntity> continuation);

	/** 插入用户信息 */
	Object insertUser(UserEntity entity, kotlin.coroutines.Continuation<? super Long> continuation);

	/** 删除用户 */
	Object deleteUser(String userId, kotlin.coroutines.Continuation<? super Integer> continuation);

	/**
	 * Rewrites five profile fields of the row whose user_id matches. The Integer result is the
	 * number of rows changed.
	 */
	Object updateUserInfo(String userId, String headPic, long birthday, int sex, String userName, String signature, kotlin.coroutines.Continuation<? super Integer> continuation);

}
