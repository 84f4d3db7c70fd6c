/*
 * Supplies a reCAPTCHA tasks client, created asynchronously, for an application and site key.
 * Implementations may throw API or reCAPTCHA exceptions.
 */
package auth;

import android.app.Application;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;

public interface RecaptchaClientProvider {

  Task<RecaptchaTasksClient> initRecaptchaClient(Application application, String siteKey) throws ApiException, RecaptchaException;
}
