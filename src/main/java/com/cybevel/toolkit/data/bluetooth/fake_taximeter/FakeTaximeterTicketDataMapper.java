/*
 * Converts a fake taximeter ticket between one comma-separated line of 26 fields and a
 * FakeTaximeterTicketDto. The field order is fixed: name, dni, license, license plate, six header
 * lines, six footer lines and ten generic texts. modelToData reads fields by position and
 * dataToModel writes them in the same order, so the two methods must change together. A field that
 * contains a comma does not survive a round trip, because it is split into two fields and every
 * later field shifts by one.
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

public class FakeTaximeterTicketDataMapper {

  /**
   * Transforma un ticket en texto separado por comas a un objeto de datos de DTO.
   *
   * @param modelData Ticket en texto separado por comas a interpretar.
   * @return Objeto {@link FakeTaximeterTicketDto}
   */
  public FakeTaximeterTicketDto modelToData(String modelData) {

    // The limit -1 keeps trailing empty strings, so "a,,," gives four elements instead of one, and
    // empty trailing fields can still be indexed. If the input has fewer than 26 fields, the first
    // missing index throws ArrayIndexOutOfBoundsException. Fields after the 26th are ignored. A
    // null input throws NullPointerException.
    String[] params = modelData.split(",", -1);
    // formatear array de string parts
    formatParts(params);

    FakeTaximeterTicketDto fakeTaximeterTicketDataMode = new FakeTaximeterTicketDto();
    fakeTaximeterTicketDataMode.setName(params[0]);
    fakeTaximeterTicketDataMode.setDni(params[1]);
    fakeTaximeterTicketDataMode.setLicense(params[2]);
    fakeTaximeterTicketDataMode.setLicensePlate(params[3]);
    fakeTaximeterTicketDataMode.setHeaderTextLine1(params[4]);
    fakeTaximeterTicketDataMode.setHeaderTextLine2(params[5]);
    fakeTaximeterTicketDataMode.setHeaderTextLine3(params[6]);
    fakeTaximeterTicketDataMode.setHeaderTextLine4(params[7]);
    fakeTaximeterTicketDataMode.setHeaderTextLine5(params[8]);
    fakeTaximeterTicketDataMode.setHeaderTextLine6(params[9]);
    fakeTaximeterTicketDataMode.setFooterTextLine1(params[10]);
    fakeTaximeterTicketDataMode.setFooterTextLine2(params[11]);
    fakeTaximeterTicketDataMode.setFooterTextLine3(params[12]);
    fakeTaximeterTicketDataMode.setFooterTextLine4(params[13]);
    fakeTaximeterTicketDataMode.setFooterTextLine5(params[14]);
    fakeTaximeterTicketDataMode.setFooterTextLine6(params[15]);
    fakeTaximeterTicketDataMode.setGenericText1(params[16]);
    fakeTaximeterTicketDataMode.setGenericText2(params[17]);
    fakeTaximeterTicketDataMode.setGenericText3(params[18]);
    fakeTaximeterTicketDataMode.setGenericText4(params[19]);
    fakeTaximeterTicketDataMode.setGenericText5(params[20]);
    fakeTaximeterTicketDataMode.setGenericText6(params[21]);
    fakeTaximeterTicketDataMode.setGenericText7(params[22]);
    fakeTaximeterTicketDataMode.setGenericText8(params[23]);
    fakeTaximeterTicketDataMode.setGenericText9(params[24]);
    fakeTaximeterTicketDataMode.setGenericText10(params[25]);

    return fakeTaximeterTicketDataMode;
  }

  /**
   * Changes the array in place, which is why modelToData can ignore the return value. A field made
   * only of whitespace, such as "   ", becomes "". A field with text keeps its surrounding spaces,
   * so " AB " stays " AB ".
   */
  private void formatParts(String[] parts) {

    // los campos que solo contienen espacios quedan vacíos
    for (int i = 0; i < parts.length; i++) {
      if (parts[i].trim().isEmpty()) parts[i] = parts[i].trim();
    }
  }

  /**
   * Transforma un objeto de datos de DTO a un Ticket en texto separado por comas.
   *
   * @param fakeTaximeterTicketDto Objeto {@link FakeTaximeterTicketDto} con los valores de Ticket.
   * @return Ticket en texto separado por comas.
   */
  public String dataToModel(FakeTaximeterTicketDto fakeTaximeterTicketDto) {

    // The left operand is already a String, so each char ',' is appended as a comma. Twenty-six
    // fields give exactly 25 commas, which matches what modelToData splits. A null field is
    // written as the text "null", and reading it back gives that literal word.
    String fakeTaximeterTicket =
        fakeTaximeterTicketDto.getName() + ',' + fakeTaximeterTicketDto.getDni() + ','
            + fakeTaximeterTicketDto.getLicense() + ',' + fakeTaximeterTicketDto.getLicensePlate()
            + ','
            + fakeTaximeterTicketDto.getHeaderTextLine1()
            + ','
            + fakeTaximeterTicketDto.getHeaderTextLine2()
            + ','
            + fakeTaximeterTicketDto.getHeaderTextLine3()
            + ','
            + fakeTaximeterTicketDto.getHeaderTextLine4()
            + ','
            + fakeTaximeterTicketDto.getHeaderTextLine5()
            + ','
            + fakeTaximeterTicketDto.getHeaderTextLine6()
            + ','
            + fakeTaximeterTicketDto.getFooterTextLine1()
            + ','
            + fakeTaximeterTicketDto.getFooterTextLine2()
            + ','
            + fakeTaximeterTicketDto.getFooterTextLine3()
            + ','
            + fakeTaximeterTicketDto.getFooterTextLine4()
            + ','
            + fakeTaximeterTicketDto.getFooterTextLine5()
            + ','
            + fakeTaximeterTicketDto.getFooterTextLine6()
            + ','
            + fakeTaximeterTicketDto.getGenericText1()
            + ','
            + fakeTaximeterTicketDto.getGenericText2()
            + ','
            + fakeTaximeterTicketDto.getGenericText3()
            + ','
            + fakeTaximeterTicketDto.getGenericText4()
            + ','
            + fakeTaximeterTicketDto.getGenericText5()
            + ','
            + fakeTaximeterTicketDto.getGenericText6()
            + ','
            + fakeTaximeterTicketDto.getGenericText7()
            + ','
            + fakeTaximeterTicketDto.getGenericText8()
            + ','
            + fakeTaximeterTicketDto.getGenericText9()
            + ','
            + fakeTaximeterTicketDto.getGenericText10();

    return fakeTaximeterTicket;
  }
}
