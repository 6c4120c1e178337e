/*
 * Maps each domain repository interface to its data-layer implementation, so a class that injects
 * an interface receives the matching Impl. Every @Binds method takes the implementation and
 * returns its interface, and Dagger generates this wiring at compile time. Each Impl must
 * therefore be constructible by Dagger, and binding one interface twice fails the build. No scope
 * annotation appears here, so how long an instance lives depends on the Impl class itself.
 */
package com.example.bet10.di

import com.example.bet10.data.repository.AppLinkAndContactRepoImpl
import com.example.bet10.data.repository.AuthRepoImpl
import com.example.bet10.data.repository.BidRepoImpl
import com.example.bet10.data.repository.DashboardRepoImpl
import com.example.bet10.data.repository.DatastoreOperationsImpl
import com.example.bet10.data.repository.DepositRepoImpl
import com.example.bet10.data.repository.GameDetailsRepoImpl
import com.example.bet10.data.repository.GameHistoryRepoImpl
import com.example.bet10.data.repository.GameResultRepoImpl
import com.example.bet10.data.repository.GameRewardRepoImpl
import com.example.bet10.data.repository.NotificationRepoImpl
import com.example.bet10.data.repository.ProfileRepoImpl
import com.example.bet10.data.repository.WalletTransactionRepoImpl
import com.example.bet10.data.repository.WithdrawRepoImpl
import com.example.bet10.domain.repository.AppLinkAndContactRepo
import com.example.bet10.domain.repository.AuthRepo
import com.example.bet10.domain.repository.BidRepo
import com.example.bet10.domain.repository.DashboardRepo
import com.example.bet10.domain.repository.DatastoreOperations
import com.example.bet10.domain.repository.DepositRepo
import com.example.bet10.domain.repository.GameDetailsRepo
import com.example.bet10.domain.repository.GameHistoryRepo
import com.example.bet10.domain.repository.GameResultRepo
import com.example.bet10.domain.repository.GameRewardRepo
import com.example.bet10.domain.repository.NotificationRepo
import com.example.bet10.domain.repository.ProfileRepo
import com.example.bet10.domain.repository.WalletTransactionRepo
import com.example.bet10.domain.repository.WithdrawRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    /**
     * A request for DatastoreOperations is served directly by DatastoreOperationsImpl; the binding
     * creates no extra wrapper object.
     */
    @Binds
    abstract fun bindsDataStoreOperations(
        datastoreOperationsImpl: DatastoreOperationsImpl
    ): DatastoreOperations

    @Binds
    abstract fun bindsAuthRepo(
        authRepoImpl: AuthRepoImpl
    ): AuthRepo

    @Binds
    abstract fun bindsDashboardRepo(
        dashboardRepoImpl: DashboardRepoImpl
    ): DashboardRepo


    @Binds
    abstract fun bindsGameDetailsRepo(
        gameDetailsRepoImpl: GameDetailsRepoImpl
    ): GameDetailsRepo


    @Binds
    abstract fun bindsGameHistoryRepo(
        gameHistoryRepoImpl: GameHistoryRepoImpl
    ): GameHistoryRepo

    @Binds
    abstract fun bindsWalletTransactionRepo(
        walletTransactionRepoImpl: WalletTransactionRepoImpl
    ): WalletTransactionRepo

    /**
     * This parameter is named differently from its siblings, but Dagger matches only on the
     * parameter type.
     */
    @Binds
    abstract fun bindsGameResultRepo(
        gameResult: GameResultRepoImpl
    ): GameResultRepo

    @Binds
    abstract fun bindsGameRewardRepo(
        gameRewardRepoImpl: GameRewardRepoImpl
    ): GameRewardRepo

    @Binds
    abstract fun bindsDepositRepo(
        depositRepoImpl: DepositRepoImpl
    ): DepositRepo

    @Binds
    abstract fun bindsWithdrawRepo(
        withdrawRepoImpl: WithdrawRepoImpl
    ): WithdrawRepo


    @Binds
    abstract fun bindsAppLinkContactRepo(
        appLinkAndContactRepoImpl: AppLinkAndContactRepoImpl
    ): AppLinkAndContactRepo

    @Binds
    abstract fun bindsProfileRepo(
        profileRepoImpl: ProfileRepoImpl
    ): ProfileRepo

    @Binds
    abstract fun bindsNotificationRepo(
        notificationRepoImpl: NotificationRepoImpl
    ): NotificationRepo


    @Binds
    abstract fun bindsBidRepo(
        bidRepoImpl: BidRepoImpl
    ): BidRepo
}
