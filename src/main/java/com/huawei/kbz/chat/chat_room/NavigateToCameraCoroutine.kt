/*
 * Invoked as a suspend function, it navigates the activity's fragment_container controller to
 * cameraFragment; the scope argument is ignored.
 */
package com.huawei.kbz.chat.chat_room

import androidx.navigation.Navigation
import com.huawei.kbz.chat.R
import kotlinx.coroutines.CoroutineScope

class NavigateToCameraCoroutine(
    private val permissionsFragment: PermissionsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navController =
            Navigation.findNavController(permissionsFragment.requireActivity(), R.id.fragment_container)
        navController.navigate(R.id.cameraFragment)
    }
}
