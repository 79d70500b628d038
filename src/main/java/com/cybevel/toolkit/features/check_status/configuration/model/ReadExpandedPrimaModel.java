/*
 * Shows a PrimaFile's settings read-only inside an ExpansionPanel. The panel takes this object's
 * title and a child whose layout is prima_read_configuration. When that layout is inflated, the
 * decorator binds this object's TextView fields to it through ButterKnife. loadInfo then writes
 * each setting into those views, so it must run after decorate has bound them; before that the
 * fields are still null. Numeric flags are shown as yes or no text, and the company id as decimal
 * text.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.prima.PrimaFile;

public class ReadExpandedPrimaModel
    implements ExpansionPanel.ExpandableData<ReadExpandedPrimaModel.ExpandedView> {

  /**
   * ReadExpandedPrimaModel_ViewBinding fills these fields when bind runs and sets them back to
   * null in unbind; all twelve views must exist in the content view.
   */
  @BindView(R.id.textViewHasPrima) TextView textViewHasPrima;
  @BindView(R.id.textViewPrimaFTPValue) TextView textViewPrimaFTPValue;
  @BindView(R.id.textViewPrimaHTTPServerValue) TextView textViewPrimaHTTPServerValue;
  @BindView(R.id.textViewPortHTTPInsikaValue) TextView textViewPortHTTPInsikaValue;
  @BindView(R.id.textViewPrimaCompanyIdValue) TextView textViewPrimaCompanyIdValue;
  @BindView(R.id.textViewHasPrimaSmartTDValue) TextView textViewHasPrimaSmartTDValue;
  @BindView(R.id.textViewDecodeTXValue) TextView textViewDecodeTXValue;
  @BindView(R.id.textViewStoreEventsValue) TextView textViewStoreEventsValue;
  @BindView(R.id.textViewBlqMemFullValue) TextView textViewBlqMemFullValue;
  @BindView(R.id.textViewSendTripsValue) TextView textViewSendTripsValue;
  @BindView(R.id.textViewShiftEventsValue) TextView textViewShiftEventsValue;
  @BindView(R.id.textViewIgnitionKeyEventsValue) TextView textViewIgnitionKeyEventsValue;


  private String title;

  public ReadExpandedPrimaModel(String title) {
    this.title = title;
  }

  @Override public String getTitle() {
    return this.title;
  }

  @Override public ExpansionPanel.ExpandableData.Decorator<ReadExpandedPrimaModel.ExpandedView> getDecorator() {
    return new ExpansionPanel.ExpandableData.Decorator<ReadExpandedPrimaModel.ExpandedView>() {
      @Override
      public void decorate(View contentView, ReadExpandedPrimaModel.ExpandedView model) {
        // Binds the outer instance, not the model argument. Each decorate call therefore rebinds
        // all twelve fields to the newest content view, and loadInfo writes into that one.
        ButterKnife.bind(ReadExpandedPrimaModel.this, contentView);
      }
    };
  }

  @Override public ReadExpandedPrimaModel.ExpandedView getChildData() {
    // Returns a new child on each call; the child holds no state, only the layout id.
    return new ReadExpandedPrimaModel.ExpandedView();
  }

  public class ExpandedView implements ChildModel {

    @Override public int getLayout() {
      return R.layout.prima_read_configuration;
    }
  }

  public void loadInfo(PrimaFile file){
    // Only 0 and 2 have a label; any other value, such as 1, leaves the text as it was.
    switch (file.getPrima()){
      case 0:
        textViewHasPrima.setText(R.string.prima_justfiles);
        break;
      case 2:
        textViewHasPrima.setText(R.string.prima_filesandevents);
        break;
    }
    textViewPrimaFTPValue.setText(file.getFtpPrima());
    textViewPrimaHTTPServerValue.setText(file.getIpHttp());
    textViewPortHTTPInsikaValue.setText(file.getPortHttp());
    // The id is shown as decimal text; for example, 1234 becomes "1234".
    textViewPrimaCompanyIdValue.setText(Long.toString(file.getCompanyId()));

    // The SmartTD value is a boolean, so true shows check_yes and false shows check_no.
    if (file.isSmartTd()){
      textViewHasPrimaSmartTDValue.setText(R.string.check_yes);
    } else {
      textViewHasPrimaSmartTDValue.setText(R.string.check_no);
    }

    // Any nonzero value counts as yes, so 1 and 2 both show check_yes; each flag below follows the
    // same rule.
    if (file.getDecodeTx() == 0){
      textViewDecodeTXValue.setText(R.string.check_no);
    } else {
      textViewDecodeTXValue.setText(R.string.check_yes);
    }

    if (file.getStoreEvents() == 0){
      textViewStoreEventsValue.setText(R.string.check_no);
    } else {
      textViewStoreEventsValue.setText(R.string.check_yes);
    }

    if (file.getBlqMemFull() == 0){
      textViewBlqMemFullValue.setText(R.string.check_no);
    } else {
      textViewBlqMemFullValue.setText(R.string.check_yes);
    }

    if (file.getBlqMemFull() == 0){
      textViewBlqMemFullValue.setText(R.string.check_no);
    } else {
      textViewBlqMemFullValue.setText(R.string.check_yes);
    }

    if(file.getCheckSendTrips() == 0){
      textViewSendTripsValue.setText(R.string.check_no);
    } else {
      textViewSendTripsValue.setText(R.string.check_yes);
    }

    if(file.getShiftEvents() == 0){
      textViewShiftEventsValue.setText(R.string.check_no);
    } else {
      textViewShiftEventsValue.setText(R.string.check_yes);
    }

    if(file.getIgnitionKeyEvents() == 0){
      textViewIgnitionKeyEventsValue.setText(R.string.check_no);
    } else {
      textViewIgnitionKeyEventsValue.setText(R.string.check_yes);
    }
  }
}
