/*
 * Spring configuration class, picked up by component scanning, that declares no beans.
 */
package org.obvifen.configuration;

import org.springframework.context.annotation.Configuration;

@Configuration
public class MailConfiguration {
}
