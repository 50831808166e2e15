/*
 * Wraps a list of posts with a separate count, both read by Gson from the list and count keys, and
 * parcels them for passing between Android components. The outer parcel layout is the list size,
 * then each PostsItem's own ten-value record, then count; CREATOR reads exactly that sequence
 * back. PostsItem is the nested per-post record, and Companion is an empty holder object that sits
 * beside the static type constants.
 */
package com.evbelor.hmark.toc.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HomePostsData implements Parcelable {
	@SerializedName("list")
	private final List<PostsItem> list;

	@SerializedName("count")
	private final int count;
	/**
	 * Companion has no state or methods; this field only holds a static instance of it.
	 */
	public static final Companion Companion = new Companion(null);
	public static final Parcelable.Creator<HomePostsData> CREATOR = new Parcelable.Creator<HomePostsData>() {
		@Override
		public HomePostsData createFromParcel(Parcel parcel) {
			int readInt = parcel.readInt();
			// The leading size decides how many PostsItem records to read. count is read only
			// after all of them, so the two ints must not swap places.
			List arrayList = new ArrayList(readInt);
			for (int i = 0; i != readInt; i++) {
				arrayList.add(HomePostsData.PostsItem.CREATOR.createFromParcel(parcel));
			}
			int count = parcel.readInt();

			return new HomePostsData(arrayList, count);
		}

		@Override
		public HomePostsData[] newArray(int size) {
			return new HomePostsData[size];
		}
	};
	/**
	 * TWEET_TYPE_HTML and TYPE_TEXT share the value 1, so a single switch cannot list both as
	 * separate case labels.
	 */
	public static final int TWEET_TYPE_HTML = 1;
	public static final int TYPE_TEXT = 1;
	public static final int TYPE_VIDEO = 2;
	public static final int TYPE_TWEET = 3;

	/**
	 * Holds one post as Gson reads it: ws_id, author_url, likes, image and is_like map onto
	 * renamed fields. numberOfLikes and likedFlag are the only non-final fields.
	 */
	public static final class PostsItem implements Parcelable {
		@SerializedName("ws_id")
		private final String postsId;

		@SerializedName("title")
		private final String title;

		@SerializedName("author")
		private final String author;

		@SerializedName("author_url")
		private final String authorAvatar;

		@SerializedName("likes")
		private int numberOfLikes;

		@SerializedName("image")
		private final String imageUrl;

		@SerializedName("is_like")
		private int likedFlag;

		@SerializedName("type")
		private final int postsType;

		@SerializedName("width")
		private final int width;

		@SerializedName("height")
		private final int height;
		public static final Parcelable.Creator<PostsItem> CREATOR = new Parcelable.Creator<PostsItem>() {
			@Override
			public PostsItem createFromParcel(Parcel parcel) {
				// Reads by position to match writeToParcel: four Strings, numberOfLikes, imageUrl,
				// then likedFlag, postsType, width and height as ints.
				return new PostsItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
			}

			@Override
			public PostsItem[] newArray(int size) {
				return new PostsItem[size];
			}
		};

		public PostsItem(String postsId, String title, String author, String authorAvatar, int numberOfLikes, String imageUrl, int likedFlag, int postsType, int width, int height) {
			this.postsId = postsId;
			this.title = title;
			this.author = author;
			this.authorAvatar = authorAvatar;
			this.numberOfLikes = numberOfLikes;
			this.imageUrl = imageUrl;
			this.likedFlag = likedFlag;
			this.postsType = postsType;
			this.width = width;
			this.height = height;
		}

		public int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof PostsItem)) {
				return false;
			}
			PostsItem postsItem = (PostsItem) other;
			if (!Intrinsics.areEqual(postsId, postsItem.postsId)) {
				return false;
			}
			if (!Intrinsics.areEqual(title, postsItem.title)) {
				return false;
			}
			if (!Intrinsics.areEqual(author, postsItem.author)) {
				return false;
			}
			if (!Intrinsics.areEqual(authorAvatar, postsItem.authorAvatar)) {
				return false;
			}
			if (numberOfLikes != postsItem.numberOfLikes) {
				return false;
			}
			if (!Intrinsics.areEqual(imageUrl, postsItem.imageUrl)) {
				return false;
			}
			if (likedFlag != postsItem.likedFlag) {
				return false;
			}
			if (postsType != postsItem.postsType) {
				return false;
			}
			if (width != postsItem.width) {
				return false;
			}
			if (height != postsItem.height) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Integer.hashCode returns its argument, so the int fields enter unchanged. For
			// example, if the chain up to authorAvatar is 7, hashCode is 217 and 2 likes make
			// result (217+2)*31 = 6789. All five Strings must be non-null.
			int hashCode = ((((((postsId.hashCode() * 31) + title.hashCode()) * 31) + author.hashCode()) * 31) + authorAvatar.hashCode()) * 31;
			int result = (hashCode + Integer.hashCode(numberOfLikes)) * 31;
			return (((((((result + imageUrl.hashCode()) * 31) + Integer.hashCode(likedFlag)) * 31) + Integer.hashCode(postsType)) * 31) + Integer.hashCode(width)) * 31 + Integer.hashCode(height);
		}

		public String toString() {
			return "PostsItem(postsId=" + this.postsId + ", title=" + this.title + ", author=" + this.author + ", authorAvatar=" + this.authorAvatar + ", numberOfLikes=" + this.numberOfLikes + ", imageUrl=" + this.imageUrl + ", likedFlag=" + this.likedFlag + ", postsType=" + this.postsType + ", width=" + this.width + ", height=" + this.height + ')';
		}

		/**
		 * Writes in constructor order so CREATOR can call the constructor with the values read in
		 * sequence.
		 */
		public void writeToParcel(Parcel parcel, int i) {
			parcel.writeString(this.postsId);
			parcel.writeString(this.title);
			parcel.writeString(this.author);
			parcel.writeString(this.authorAvatar);
			parcel.writeInt(this.numberOfLikes);
			parcel.writeString(this.imageUrl);
			parcel.writeInt(this.likedFlag);
			parcel.writeInt(this.postsType);
			parcel.writeInt(this.width);
			parcel.writeInt(this.height);
		}
	}

	public static final class Companion {
		/**
		 * Both constructors build an empty object, and this one takes a marker argument that it
		 * ignores.
		 */
		public Companion(DefaultConstructorMarker marker) {
		}

		private Companion() {
		}
	}

	public HomePostsData(List<PostsItem> list, int count) {
		this.list = list;
		this.count = count;
	}

	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HomePostsData)) {
			return false;
		}
		HomePostsData homePostsData = (HomePostsData) other;
		if (!Intrinsics.areEqual(list, homePostsData.list)) {
			return false;
		}
		if (count != homePostsData.count) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The list's hash depends on every PostsItem's hashCode in order, so list must be
		// non-null. count is added as itself.
		return (list.hashCode() * 31) + Integer.hashCode(count);
	}

	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("HomePostsData(list=");
		stringBuilder.append(this.list);
		stringBuilder.append(", count=");
		stringBuilder.append(this.count);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		List<PostsItem> list = this.list;
		// The size goes first so the reader knows how many items follow, and list must be
		// non-null.
		parcel.writeInt(list.size());
		for (PostsItem postsItem : list) {
			postsItem.writeToParcel(parcel, flags);
		}
		// count is written separately from the list and need not equal its size.
		parcel.writeInt(this.count);
	}
}
