/*
 * Copies a registration response DTO's success flag and data into a new domain response.
 */
package com.cybevel.toolkit.data.repository.register_tk10.mapper;

import com.cybevel.toolkit.data.net.register_tk10.RegisterTK10ResponseDto;
import com.cybevel.toolkit.domain.model.register_tk10.RegisterTK10Response;

public class RegisterTK10DataMapper {

    public RegisterTK10DataMapper() {
    }

    public RegisterTK10Response dataToModel(RegisterTK10ResponseDto data) {
        final RegisterTK10Response response = new RegisterTK10Response();
        // A null DTO still yields a response, left with its default field values, so this method
        // never returns null.
        if (data != null) {
            response.setSuccess(data.isSuccess());
            response.setData(data.getData());
        }
        return response;
    }
}
