/*
 * Gson target holding two lists: "type" as typeList and "scene" as scenesList. The getters return
 * the stored lists directly, and equals, hashCode and toString cover both lists.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedbackCondition {

    @SerializedName("type")
    private List<FeedbackType> typeList;

    @SerializedName("scene")
    private List<FeedbackScenes> scenesList;

    public final List<FeedbackScenes> getScenesList() {
        return this.scenesList;
    }

    public final List<FeedbackType> getTypeList() {
        return this.typeList;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedbackCondition)) return false;

        FeedbackCondition condition = (FeedbackCondition) other;
        // Both lists are compared element by element in order through Intrinsics.areEqual, so the
        // same entries in a different order do not match.
        if (!Intrinsics.areEqual(this.typeList, condition.typeList)) return false;
        return Intrinsics.areEqual(this.scenesList, condition.scenesList);
    }

    public final int hashCode() {
        // Trace: the result is typeList's list hash times 31 plus scenesList's list hash, matching
        // the order used by equals.
        return this.typeList.hashCode() * 31 + this.scenesList.hashCode();
    }

    public final String toString() {
        return "FeedbackCondition(typeList=" + this.typeList + ", scenesList=" + this.scenesList + ')';
    }
}
