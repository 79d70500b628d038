package com.cybevel.toolkit.domain.features.login;

/**
 * Usado para indicar que el usuario no se encuentra habilitado para el uso de la aplicación en el servidor remoto
 */
public class UserNotAuthorizedException extends Exception {
}
