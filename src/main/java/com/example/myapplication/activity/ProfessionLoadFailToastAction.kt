/*
 * Suspend action that shows a toast reporting that loading profession data failed; it ignores the
 * scope.
 */
package com.example.myapplication.activity

import com.example.myapplication.utils.ToastUtil

import kotlinx.coroutines.CoroutineScope

class ProfessionLoadFailToastAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.show("专业数据加载失败")
    }
}
