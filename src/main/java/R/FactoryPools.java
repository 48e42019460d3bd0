package R;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/***
 *
 * 资源池工厂类 - 维护一个有界的可回收的对象池，池中没有可用对象时才创建对象
 */
public final class FactoryPools
{
    /**
     * Resetter 接口 用于在对象返池时重置其状态，以确保对象可以被安全地重用。
     * 实现此接口的类需要至少实现 `reset` 方法，通过该方法可以重置对象到默认状态。
     *
     * @param <T> 泛型类型，指定需要重置的对象类型。
     */
    public interface Resetter<T>
    {
        /**
         * Resets the given object to its default state.
         *
         * @param object The object to reset.
         */
        void reset(@NonNull T object);
    }

    /**
     * Factory 接口 用于在对象池空时创建新的对象实例。
     * 实现此接口需要至少实现 `newInstance` 方法，通过该方法可以返回一个新的对象实例。
     *
     * @param <T> 泛型类型，指定要创建的对象类型。
     */
    public interface Factory<T>
    {
        /**
         * Returns a new instance of the object.
         *
         * @return A new instance of the object.
         */
        T newInstance();
    }

    /**
     * Poolable 接口 用于标识可以被池管理的对象，并提供获取对象状态的能力。
     * 此接口要求实现 `getState` 方法来获取对象的当前状态。
     */
    public interface Poolable
    {
        /**
         * 获取对象的当前状态。
         * 状态包括对象是否在池中。
         *
         * @return 对象的状态信息，用于管理对象的生命周期。
         */
        @NonNull
        StateTracker.State getState();
    }

    /**
     * One instance is shared for all element types. The cast in obtain is sound because reset
     * never touches its argument.
     */
    public static final Resetter<Object> noOpResetter = new Resetter<Object>()
    {
        @Override
        public void reset(@NonNull Object object)
        {
            // Do nothing.
        }
    };

    /**
     * 获取一个管理池，用于对象的获取和返池操作。
     *
     * @param maxSize 池的最大容量。
     * @param factory 创建新对象的工厂，当池中没有可用对象时用于创建新的对象。
     * @return 返回一个管理池的实例。
     * @param <T> 泛型类型，指定池中对象的类型。
     */
    @NonNull
    public static <T> ManagedPool<T> obtain(
            int maxSize,
            @NonNull Factory<T> factory)
    {
        // The synchronized pool lets acquire and release run from several threads. maxSize bounds
        // only the idle objects kept, not how many may be created.
        return new ManagedPool<>(new Pools.SynchronizedPool<T>(maxSize), factory, (Resetter<T>)noOpResetter);
    }

    public static final class ManagedPool<T> implements Pools.Pool<T>
    {
        public final Pools.SynchronizedPool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ManagedPool(@NonNull Pools.SynchronizedPool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter)
        {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire()
        {
            // Null means the pool is empty, and only then is a fresh object built.
            T result = pool.acquire();

            if (result == null)
            {
                result = factory.newInstance();

                // The check avoids building the log string unless verbose logging is enabled for
                // this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE))
                {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Every handed-out object is marked as outside the pool, whether it was reused or new.
            if (result instanceof Poolable)
            {
                ((Poolable)result).getState().inPool = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T object)
        {
            if (object instanceof Poolable)
            {
                ((Poolable)object).getState().inPool = true;
            }
            // The object is reset before it goes back, so the next acquire gets a reset object.
            // When the pool is full, release returns false and the object is not kept.
            resetter.reset(object);
            return pool.release(object);
        }
    }
}
