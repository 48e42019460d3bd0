/*
 * Abstract result type with three nested subclasses: an error carrying its exception, a loading
 * marker with no data, and a success holding a value.
 */
package app.resource;

import com.huawei.common.exception.BaseException;

public abstract class Result2<T> {

   public static final class ErrorResult<T> extends Result2<T> {

      public final BaseException exception;

      public ErrorResult(BaseException exception) {
         this.exception = exception;
      }

   }

   public static final class LoadingResult<T> extends Result2<T> {
   }

   public static final class SuccessResult<T> extends Result2<T> {

      /**
       * Neither constructor assigns it, so it stays null until a caller sets it.
       */
      public T value;

      public SuccessResult() {
         throw null;
      }

      public SuccessResult(int i) {
      }
   }

}
