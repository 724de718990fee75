/*
 * Gathers account-info operations behind one injected class. Local configuration comes from
 * ConfigRepository as plain Configs rather than a DataResult. Membership lookup, membership update
 * and password change go to CustomerRepository. Each method is a single suspending call that
 * returns the repository result unchanged, so success or failure is read from DataResult by
 * callers.
 */
package com.pritelix.xcite.oldxcite.domain.usecase.account

import com.pritelix.xcite.oldxcite.domain.entities.config.Configs
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipFormInfo
import com.pritelix.xcite.oldxcite.domain.entities.customer.MembershipInfo
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.customer.CustomerRepository
import com.pritelix.xcite.oldxcite.network.utils.DataResult

import javax.inject.Inject

class AccountInfoUseCase @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val configRepository: ConfigRepository
) {

    suspend fun getLocalConfigs(): Configs {

        return configRepository.getLocalConfigurations()
    }

    suspend fun getCustomerMembershipInfo(): DataResult<MembershipFormInfo> {

        return customerRepository.getCustomerMembershipInfo()
    }

    /**
     * The input map is passed on as given; no keys are checked or filtered here.
     */
    suspend fun updateCustomerMembershipInfo(inputValues: Map<String, String>): DataResult<MembershipInfo> {

        return customerRepository.updateCustomerMembershipInfo(inputValues)
    }

    suspend fun updatePassword(oldPassword: String, newPassword: String): DataResult<*> {

        return customerRepository.updatePassword(oldPassword, newPassword)
    }


}
