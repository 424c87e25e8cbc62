/*
 * An EditText that changes the first ASCII letter of its text to uppercase after every edit and
 * leaves all other characters alone. Each constructor registers the same TextWatcher field, and
 * only its afterTextChanged method does any work.
 */
package com.alrorex.parent.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class FirstLetterUpCaseEditText extends AppCompatEditText {


    public FirstLetterUpCaseEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    addTextChangedListener(tw);
    }



    public FirstLetterUpCaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(tw);

    }


    public FirstLetterUpCaseEditText(Context context) {
        super(context);
        addTextChangedListener(tw);

    }


    /**
     * Field initialisers run before the constructor body, so tw is already set when a constructor
     * registers it.
     */
    TextWatcher tw=new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,int after) {

        }

        // Uppercases the first Latin letter of the text.
        @Override
        public void afterTextChanged(Editable s) {
            String res=s.toString();
            char [] a=res.toCharArray();
            // Stops at the first character matching [a-zA-Z], skipping digits, spaces and
            // non-Latin letters before it; for example, "12abc" becomes "12Abc".
            for (int i=0;i<a.length;i++){
                char c=a[i];
                if(Character.toString(c).matches("[a-zA-Z]")){
                    if ( !Character.isUpperCase(c))
                        s.replace(i, i + 1, Character.toUpperCase(c) + "");
                    break;
                }
            }
        }
    };
}
