/*
 * Reacts to a birth date chosen in the registration date picker. It writes the date into a shared
 * Calendar, pushes two formatted strings into the fragment's view model and runs date-of-birth
 * validation. It reads package-private fields of RegistrationFragment, so it relies on
 * onActivityCreated having set them up before the picker can fire.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.tortetor.lfctvgoapp.modules.registration.RegistrationValidationUseCase;

import java.util.Calendar;

final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final RegistrationFragment registrationFragment;
    final Calendar myCalendar;

    BirthDateSetListener(final RegistrationFragment registrationFragment,Calendar myCalendar){
        this.registrationFragment=registrationFragment;
        this.myCalendar=myCalendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        registrationFragment.datePicker.dismiss();
            // DatePicker months are zero-based like Calendar.MONTH, so no adjustment is needed:
            // year 1990, monthOfYear 4, day 7 gives 1990-05-07 below and 07-05-1990 for the
            // validation field.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            registrationFragment.viewModel.setDobInString(DateTimeUtils.formatDate("yyyy-MM-dd", myCalendar.getTime()));
            RegistrationValidationUseCase registrationValidationUseCase = registrationFragment.viewModel.getRegistrationValidationUseCase();
            registrationValidationUseCase.dob.setValue(DateTimeUtils.formatDate("dd-MM-yyyy", myCalendar.getTime()));
            registrationValidationUseCase.validateDob(registrationValidationUseCase.dobId);

            registrationFragment.datePickerShowing = false;

            // A failed check marks the field and opens the age dialog with trigger position 0;
            // validateAgeLimit in the fragment uses position 1.
            if(!registrationFragment.viewModel.getRegistrationValidationUseCase().isDobValid()){
                registrationFragment.viewModel.getRegistrationValidationUseCase().showDobError();
                registrationFragment.showAgeLimitDialog(0);
            }
        registrationFragment.binding.nameInput.requestFocus();
    }
}
