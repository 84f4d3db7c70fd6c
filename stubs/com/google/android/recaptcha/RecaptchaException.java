// Stands in for reCAPTCHA's RecaptchaException, which no registry serves.
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
}
