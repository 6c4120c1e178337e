/*
 * Creates AuthViewModel instances for Dagger from twelve use-case dependencies. The constructor
 * and create() only store the twelve providers, and nothing is resolved until get(). get() asks
 * each provider for a value and passes all twelve to newInstance, which calls the AuthViewModel
 * constructor. newInstance can also be called directly with ready-made use cases, which bypasses
 * the providers entirely.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.CheckOtpAtTheTimeOfRegistrationUseCase;
import com.example.bet10.domain.use_case.ForgetPasswordUseCase;
import com.example.bet10.domain.use_case.LoginUseCase;
import com.example.bet10.domain.use_case.ReadNameUseCase;
import com.example.bet10.domain.use_case.ReadUserInfoUseCase;
import com.example.bet10.domain.use_case.ReadUserName;
import com.example.bet10.domain.use_case.ReadWalletBalance;
import com.example.bet10.domain.use_case.RegistrationUseCase;
import com.example.bet10.domain.use_case.ResetPasswordUseCase;
import com.example.bet10.domain.use_case.UpdateNameUseCase;
import com.example.bet10.domain.use_case.UpdateUserName;
import com.example.bet10.domain.use_case.UpdateWalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * The factory stores providers rather than their values so that each get() pulls current
   * results. Whether those results are new objects or shared ones depends on how each provider is
   * bound.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  private final Provider<UpdateUserName> updateUserNameProvider;

  /**
   * Holds the UpdateNameUseCase provider even though the field name differs from the type. This
   * field, in fourth position, fills the updateName parameter of AuthViewModel.
   */
  private final Provider<UpdateNameUseCase> updateNameProvider;

  /**
   * Holds a Provider<ReadUserName> despite its name, and supplies the fifth constructor argument.
   */
  private final Provider<ReadUserName> readUserProvider;

  private final Provider<ReadNameUseCase> readNameUseCaseProvider;

  private final Provider<ReadUserInfoUseCase> readUserInfoUseCaseProvider;

  /**
   * Holds a Provider<ReadWalletBalance> and supplies the eighth constructor argument, just before
   * UpdateWalletBalanceUseCase.
   */
  private final Provider<ReadWalletBalance> readUserBalanceProvider;

  private final Provider<UpdateWalletBalanceUseCase> updateWalletBalanceUseCaseProvider;

  private final Provider<CheckOtpAtTheTimeOfRegistrationUseCase> checkOtpAtTheTimeOfRegistrationUseCaseProvider;

  private final Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  /**
   * Stores each provider without calling it, so building the factory never creates any use case. A
   * null provider is not rejected here and would only fail with NullPointerException once get()
   * reaches it.
   */
  public AuthViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<UpdateUserName> updateUserNameProvider,
      Provider<UpdateNameUseCase> updateNameProvider, Provider<ReadUserName> readUserProvider,
      Provider<ReadNameUseCase> readNameUseCaseProvider,
      Provider<ReadUserInfoUseCase> readUserInfoUseCaseProvider,
      Provider<ReadWalletBalance> readUserBalanceProvider,
      Provider<UpdateWalletBalanceUseCase> updateWalletBalanceUseCaseProvider,
      Provider<CheckOtpAtTheTimeOfRegistrationUseCase> checkOtpAtTheTimeOfRegistrationUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.updateUserNameProvider = updateUserNameProvider;
    this.updateNameProvider = updateNameProvider;
    this.readUserProvider = readUserProvider;
    this.readNameUseCaseProvider = readNameUseCaseProvider;
    this.readUserInfoUseCaseProvider = readUserInfoUseCaseProvider;
    this.readUserBalanceProvider = readUserBalanceProvider;
    this.updateWalletBalanceUseCaseProvider = updateWalletBalanceUseCaseProvider;
    this.checkOtpAtTheTimeOfRegistrationUseCaseProvider = checkOtpAtTheTimeOfRegistrationUseCaseProvider;
    this.forgetPasswordUseCaseProvider = forgetPasswordUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, from
    // LoginUseCase first to ResetPasswordUseCase last. If one of them throws, the later ones are
    // not asked and no AuthViewModel is built. Every successful call yields a new AuthViewModel.
    return newInstance(loginUseCaseProvider.get(), registrationUseCaseProvider.get(), updateUserNameProvider.get(), updateNameProvider.get(), readUserProvider.get(), readNameUseCaseProvider.get(), readUserInfoUseCaseProvider.get(), readUserBalanceProvider.get(), updateWalletBalanceUseCaseProvider.get(), checkOtpAtTheTimeOfRegistrationUseCaseProvider.get(), forgetPasswordUseCaseProvider.get(), resetPasswordUseCaseProvider.get());
  }

  /**
   * Takes the same argument order as the constructor, and returns a new factory on each call
   * rather than a shared one.
   */
  public static AuthViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<UpdateUserName> updateUserNameProvider,
      Provider<UpdateNameUseCase> updateNameProvider, Provider<ReadUserName> readUserProvider,
      Provider<ReadNameUseCase> readNameUseCaseProvider,
      Provider<ReadUserInfoUseCase> readUserInfoUseCaseProvider,
      Provider<ReadWalletBalance> readUserBalanceProvider,
      Provider<UpdateWalletBalanceUseCase> updateWalletBalanceUseCaseProvider,
      Provider<CheckOtpAtTheTimeOfRegistrationUseCase> checkOtpAtTheTimeOfRegistrationUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new AuthViewModel_Factory(loginUseCaseProvider, registrationUseCaseProvider, updateUserNameProvider, updateNameProvider, readUserProvider, readNameUseCaseProvider, readUserInfoUseCaseProvider, readUserBalanceProvider, updateWalletBalanceUseCaseProvider, checkOtpAtTheTimeOfRegistrationUseCaseProvider, forgetPasswordUseCaseProvider, resetPasswordUseCaseProvider);
  }

  /**
   * The argument order must match the AuthViewModel constructor exactly, because the values are
   * passed straight through by position. Reordering the parameters in AuthViewModel needs the same
   * change here and in get().
   */
  public static AuthViewModel newInstance(LoginUseCase loginUseCase,
      RegistrationUseCase registrationUseCase, UpdateUserName updateUserName,
      UpdateNameUseCase updateName, ReadUserName readUser, ReadNameUseCase readNameUseCase,
      ReadUserInfoUseCase readUserInfoUseCase, ReadWalletBalance readUserBalance,
      UpdateWalletBalanceUseCase updateWalletBalanceUseCase,
      CheckOtpAtTheTimeOfRegistrationUseCase checkOtpAtTheTimeOfRegistrationUseCase,
      ForgetPasswordUseCase forgetPasswordUseCase, ResetPasswordUseCase resetPasswordUseCase) {
    return new AuthViewModel(loginUseCase, registrationUseCase, updateUserName, updateName, readUser, readNameUseCase, readUserInfoUseCase, readUserBalance, updateWalletBalanceUseCase, checkOtpAtTheTimeOfRegistrationUseCase, forgetPasswordUseCase, resetPasswordUseCase);
  }
}
