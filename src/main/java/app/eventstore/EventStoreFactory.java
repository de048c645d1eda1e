/*
 * Builds a new PurchaseInfo from seven dependencies on each call to get, pulling a value from
 * every provider at that moment, so the providers decide whether instances are shared. Six
 * providers come from the constructor, and the Clock provider is fixed to the default holder.
 */
package app.eventstore;

import android.content.Context;

import app.backend.BackendLookup;
import app.callback.EventStore;
import app.factory.ProviderFactory;
import app.guard.TransactionGuard;
import app.inject.InstanceProvider;
import app.scheduling.SchedulerProvider;
import app.time.Clock;
import app.time.ClockProvider;

import java.util.concurrent.Executor;

/** This class can be used to get an instance of {@link PurchaseInfo}. */
public final class EventStoreFactory implements ProviderFactory {
  /**
   * get reads these in declaration order and passes the values to PurchaseInfo in that same order,
   * so the two must stay aligned.
   */
  public final InstanceProvider<Context> contextProvider;
  public final InstanceProvider<BackendLookup> clockProvider;
  public final InstanceProvider<EventStore> storeProvider;
  public final InstanceProvider<JobScheduler> schedulerProvider;
  public final InstanceProvider<Executor> executorProvider;
  public final InstanceProvider<TransactionGuard> configProvider;
  public final InstanceProvider<Clock> migrationProvider;

  public EventStoreFactory(
      InstanceProvider contextProvider,
      InstanceProvider clockProvider,
      InstanceProvider storeProvider,
      SchedulerProvider schedulerProvider,
      InstanceProvider executorProvider,
      InstanceProvider configProvider) {
    ClockProvider defaultClock = ClockProvider.Holder.DEFAULT;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    // Unlike the other fields, this provider is not injected; it is always
    // ClockProvider.Holder.DEFAULT.
    this.migrationProvider = defaultClock;
  }

  /**
   * Nothing is cached here, so each call creates a separate PurchaseInfo.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    BackendLookup wallClock = clockProvider.get();
    EventStore store = storeProvider.get();
    JobScheduler scheduler = schedulerProvider.get();
    Executor executor = executorProvider.get();
    TransactionGuard uploadConfig = configProvider.get();
    Clock migration = migrationProvider.get();
    return new PurchaseInfo(
        context, wallClock, store, scheduler, executor, uploadConfig, migration);
  }
}
