/*
 * Declares the customer's account operations: logout, reading and updating membership, password
 * changes, the account menu and account deletion.
 */
package com.pritelix.xcite.oldxcite.domain.repository.customer

import com.pritelix.xcite.oldxcite.domain.entities.account.AccountDelete
import com.pritelix.xcite.oldxcite.domain.entities.account.AccountMenu
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipFormInfo
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipInfo
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface CustomerRepository {

    /**
     * logout, updatePassword and resetPassword return DataResult<*>, so no typed payload reaches
     * callers.
     */
    suspend fun logout(): DataResult<*>

    suspend fun getCustomerMembershipInfo(): DataResult<MembershipFormInfo>

    /**
     * Membership fields are sent as a string map, and the response is MembershipInfo rather than
     * the MembershipFormInfo read above.
     */
    suspend fun updateCustomerMembershipInfo(inputValues: Map<String, String>) : DataResult<MembershipInfo>

    suspend fun updatePassword(oldPassword: String, newPassword: String): DataResult<*>

    suspend fun resetPassword(email: String, password: String): DataResult<*>

    suspend fun getAccountMenu(): DataResult<AccountMenu>

    suspend fun deleteAccount(message: String): DataResult<AccountDelete>
}
