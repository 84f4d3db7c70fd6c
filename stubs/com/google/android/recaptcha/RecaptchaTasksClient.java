// Stands in for reCAPTCHA's RecaptchaTasksClient, which no registry serves.
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
