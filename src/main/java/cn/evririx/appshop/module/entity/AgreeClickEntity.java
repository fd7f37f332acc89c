/*
 * Holder pairing a text with an AgreementTextView click listener and a three-slot int array
 * allocated up front.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.widget.AgreementTextView;

public class AgreeClickEntity {
    public  String text;
    public  int[] positionsAndColor=new int[3];
    public AgreementTextView.OnTextClickListener clickListeners;
}
