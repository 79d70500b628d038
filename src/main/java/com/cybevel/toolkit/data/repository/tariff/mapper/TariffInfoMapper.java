/*
 * Maps tariff state responses to ServerTariffInfo, turning string ids into longs and numeric state
 * ids into enum constants. Any exception while mapping an item, such as a bad number, an
 * out-of-range state id or an unparseable date, is logged and yields null for that item instead of
 * propagating.
 */
package com.cybevel.toolkit.data.repository.tariff.mapper;

import com.cybevel.toolkit.data.net.workshop.tariff.TariffStateInfoResponseDto;
import com.cybevel.toolkit.domain.model.workshop.tariff.MapState;
import com.cybevel.toolkit.domain.model.workshop.tariff.ServerTariffInfo;
import com.cybevel.toolkit.domain.model.workshop.tariff.TariffState;
import com.cybevel.toolkit.domain.util.DateUtils;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.util.ArrayList;
import java.util.List;

public class TariffInfoMapper {

    private static final String TAG = TariffInfoMapper.class.getSimpleName();

    public ServerTariffInfo dataToModel(TariffStateInfoResponseDto tariffStateInfoResponseDto) {
        ServerTariffInfo result = null;
        try {
            result = new ServerTariffInfo();

            result.setTariffID(Long.parseLong(tariffStateInfoResponseDto.getTariffId()));
            result.setTariffCode(Long.parseLong(tariffStateInfoResponseDto.getTariffCode()));
            // State ids start at 1, so id 1 maps to the first TariffState constant. An id of 0, or
            // one past the last constant, throws and makes the item null.
            result.setTariffState(TariffState.values()[tariffStateInfoResponseDto.getTariffStateId() - 1]);
            result.setDescription(tariffStateInfoResponseDto.getDescription());
            // Map state ids are used as indexes directly, so id 0 is the first MapState constant.
            result.setMapState(MapState.values()[tariffStateInfoResponseDto.getMapStateId()]);
            result.setDate(DateUtils.getDateFromString(tariffStateInfoResponseDto.getClosingDateTime()));
        } catch (Exception e) {
            IfacLogger.d(TAG, "dataToModel: " + e);
            return null;
        }

        return result;
    }


    public List<ServerTariffInfo> dataListToModelList(List<TariffStateInfoResponseDto> tariffStateInfoListResponseDto) {
        List<ServerTariffInfo> result = new ArrayList<>();

        for (TariffStateInfoResponseDto tariffStateInfoResponseDto : tariffStateInfoListResponseDto) {
            // Items that failed to map are added as null, so the result keeps the input's size and
            // order but can contain nulls.
            result.add(dataToModel(tariffStateInfoResponseDto));
        }

        return result;
    }
}
