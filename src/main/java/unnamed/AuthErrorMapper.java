/*
 * Turns an authentication exception from the Cognito identity provider into a GenericServerError
 * holding a status and a user-facing message. Each known exception type keeps the exception's HTTP
 * status code and gets either the server's own message or a string resource. Anything unrecognised
 * gets status -1 and the default server error message, and so does a known type whose message
 * matches none of the expected texts.
 */
package unnamed;

import android.content.Context;

import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserLambdaValidationException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.GenericServerError;

public final class AuthErrorMapper
{
    /**
     * Never returns null; a null exception falls to the final branch, because instanceof is false
     * for null.
     */
    public static GenericServerError map(Context context, Exception exception)
    {
        GenericServerError errorObj = new GenericServerError();

        if(exception instanceof UserNotFoundException)
        {
            UserNotFoundException userNotFoundException = (UserNotFoundException)exception;
            errorObj.setStatus(userNotFoundException.getStatusCode());
            // Matching is by substring against localized string resources, so these checks only
            // work while those resources match the server's text; getErrorMessage must be non-null
            // here, since contains is called on it.
            if(userNotFoundException.getErrorMessage().contains(context.getString(R.string.password_updated_error)))
            {
                // The server's own message is passed through unchanged.
                errorObj.setMessage(userNotFoundException.getErrorMessage());
            }else if(userNotFoundException.getErrorMessage().contains(context.getString(R.string.user_migration_failed))){
                // A failed user migration is shown as a wrong username or password and keeps the
                // exception's status.
                errorObj.setMessage(context.getString(R.string.incorrect_username_password));
            }else{
                // Overrides the status set above, so an unmatched message looks like an unknown
                // error.
                errorObj.setStatus(-1);
                errorObj.setMessage(context.getString(R.string.default_server_error));
            }
        }
        else if(exception instanceof UsernameExistsException)
        {
            errorObj.setStatus(((UsernameExistsException) exception).getStatusCode());
            errorObj.setMessage(context.getString(R.string.an_account_with_the_given_name_already_exists));
        }
        else if(exception instanceof NotAuthorizedException)
        {
            errorObj.setStatus(((NotAuthorizedException) exception).getStatusCode());
            errorObj.setMessage(context.getString(R.string.incorrect_username_password));
        }
        else if(exception instanceof InvalidParameterException)
        {
            InvalidParameterException invalidParameterException = (InvalidParameterException)exception;
            errorObj.setStatus(invalidParameterException.getStatusCode());
            // The server's message is shown as is.
            errorObj.setMessage(invalidParameterException.getErrorMessage());
        }
        else if(exception instanceof UserLambdaValidationException)
        {
            UserLambdaValidationException lambdaValidationException = (UserLambdaValidationException)exception;
            errorObj.setStatus(lambdaValidationException.getStatusCode());
            // Unlike the other checks this is an exact equals match, so a message with extra text
            // around it falls through to the checks below.
            if(lambdaValidationException.getErrorMessage().equals(context.getString(R.string.service_temporary_unavailable)))
            {
                errorObj.setMessage(context.getString(R.string.service_is_not_available_at_the_moment));
            }
            else if(lambdaValidationException.getErrorMessage().contains(context.getString(R.string.postconfirmation_failed_with_error)))
            {
                // A failed post-confirmation step is reported as an already existing account.
                errorObj.setMessage(context.getString(R.string.an_account_with_the_given_name_already_exists));
            }
            else
            {
                errorObj.setStatus(-1);
                errorObj.setMessage(context.getString(R.string.default_server_error));
            }
        }
        else
        {
            errorObj.setStatus(-1);
            errorObj.setMessage(context.getString(R.string.default_server_error));
        }

        return errorObj;
    }
}
