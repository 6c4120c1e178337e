/*
 * Builds the single notice panel of a lazy list from a shared, nullable notice list.
 */
package com.example.bet10.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.core.text.HtmlCompat
import com.example.bet10.domain.model.dashboard.Notice

internal class NoticeItem(
    private val noticeList: MutableState<List<Notice>?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Joins all notices, rendered from HTML, into one comma separated text
        val str = StringBuilder()
        // A null list appends nothing, so the panel gets empty text.
        noticeListValue(noticeList)?.forEach {
            val ntc = HtmlCompat.fromHtml(it.notice, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Appending the parsed HTML keeps only its characters, so styling spans do not reach
            // the final string.
            str.append(ntc)
            str.append(", ")
        }
        NoticePanel(notice = str.toString())
    }
}
