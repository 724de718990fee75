/*
 * Forwards the account menu fetch and account deletion to the injected CustomerRepository,
 * returning each DataResult unchanged. The deletion message is not checked, so an empty string
 * reaches the repository as is.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.account

import com.pritelix.xcite.oldxcite.domain.entities.account.AccountDelete
import com.pritelix.xcite.oldxcite.domain.entities.account.AccountMenu
import com.pritelix.xcite.oldxcite.domain.repository.customer.CustomerRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

import javax.inject.Inject

class AccountMenuUseCase @Inject constructor(
    private val customerRepository: CustomerRepository
) {

    suspend fun getAccountMenu(): DataResult<AccountMenu> {
        return customerRepository.getAccountMenu()
    }

    suspend fun deleteAccount(message: String): DataResult<AccountDelete> {
        return customerRepository.deleteAccount(message)
    }



}
