/*
 * Holds review and rating data for a product page, which Gson reads from JSON through the
 * SerializedName keys. It carries counts, scores, a list of integers for the score distribution,
 * lists of pros and cons, and several review-related URLs.
 */
package com.pritelix.xcite.data.pdp

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so each one needs a null check before use. The
 * last four are var, so they can be reassigned after parsing.
 */
data class PDPTestFreaksModel(
        @SerializedName("pro_review_count")
        val pro_review_count: Int? = null,
        @SerializedName("your_review_count")
        val your_review_count: Int? = null,
        @SerializedName("your_avg_score")
        val your_avg_score: Double? = null,
        @SerializedName("user_review_count")
        val user_review_count: Int? = null,
        @SerializedName("score")
        val score: Double? = null,
        @SerializedName("pro_score_dist_all")
        val pro_score_dist_all: List<Int>? = null,
        @SerializedName("product_pros")
        val product_pros: List<String>? = null,
        @SerializedName("product_cons")
        val product_cons: List<String>? = null,
        @SerializedName("pro_review_url")
        val pro_review_url: String? = null,
        @SerializedName("your_review_url")
        val your_review_url: String? = null,
        @SerializedName("user_review_url")
        var user_review_url: String? = null,
        @SerializedName("feedback_enabled")
        var feedback_enabled: Boolean? = null,
        @SerializedName("write_review_url")
        var write_review_url: String? = null,
        @SerializedName("ask_question_url")
        var ask_question_url: String? = null
)
