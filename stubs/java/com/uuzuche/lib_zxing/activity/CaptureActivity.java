// Stand-in for lib_zxing (com.uuzuche.lib_zxing, the zxing-based scanner library): the scan screen.
// Plain stand-in: the camera is a device and the scanner is not rebuilt. This screen (views built in
// code) takes the code typed into its field in place of a scan. The button returns RESULT_OK with the
// extras RESULT_TYPE = RESULT_SUCCESS and RESULT_STRING = the code, or RESULT_TYPE = RESULT_FAILED when
// the field is empty; leaving with back returns RESULT_CANCELED without data, as after an aborted scan.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    private EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        codeInput = new EditText(this);
        codeInput.setHint("Code");
        codeInput.setSingleLine(true);
        codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        root.addView(codeInput, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button doneButton = new Button(this);
        doneButton.setText("OK");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnCode(codeInput.getText().toString().trim());
            }
        });
        root.addView(doneButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void returnCode(String code) {
        Bundle bundle = new Bundle();
        if (code.isEmpty()) {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
        } else {
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, code);
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
