/*
 * Builds a NotificationViewModel from one notification use case, which is fetched from the stored
 * provider whenever get is called.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each call constructs a new view model, and the factory caches nothing.
    return newInstance(notificationUseCaseProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new NotificationViewModel_Factory(notificationUseCaseProvider);
  }

  /**
   * A plain constructor call that get uses, and that also works with a use case that has already
   * been resolved.
   */
  public static NotificationViewModel newInstance(NotificationUseCase notificationUseCase) {
    return new NotificationViewModel(notificationUseCase);
  }
}
