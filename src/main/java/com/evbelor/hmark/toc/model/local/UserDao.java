package com.evbelor.hmark.toc.model.local;

import com.evbelor.hmark.toc.model.entity.UserEntity;

public interface UserDao {

	/**获取最新登录的用户信息 */
	Object getLatestUser(g.q.d_2<? super UserEntity> continuation);

	/** 插入用户信息 */
	Object insertUser(UserEntity entity, g.q.d_2<? super Long> continuation);

	/** 删除用户 */
	Object deleteUser(String userId, g.q.d_2<? super Integer> continuation);

	/**
	 * Overwrites head_pic, birthday, sex, user_name and signature on the row matching userId.
	 */
	Object updateUserInfo(String userId, String headPic, long birthday, int sex, String userName, String signature, g.q.d_2<? super Integer> continuation);

}
