/*
 * Process kinds, each paired with a lower-case hyphenated value string.
 */
package lt.meltelix.adoc.model;

import lt.meltelix.adoc.spi.ServiceProviderFactory;

public enum ProcessType
{
	SIGNATURE("signature"),
	CONFIRMATION("confirmation"),
	VISA("visa"),
	CONCILIATION("conciliation"),	    
	REGISTRATION("registration"),	
	REGISTRATION_OF_INCOMMING_DOCUMENTS("registration-of-incomming-documents"),
	ACKNOWLEDGEMENT("acknowledgement"),
	NOTARISATION("notarisation"),
	COPY_CERTIFICATION("copy-certification");



	private String value;
	private ProcessType(String value) 
	{
		this.value = value;
	}
	public final String getValue()
	{
		return value;
	}

	/**
	 * Looks up by enum class and constant name, e.g. VISA, not its value "visa".
	 */
	public final String getLocalizedName()
	{
		return ServiceProviderFactory.getLocalizationSpi().getLocalizedString(getClass(), name());
	}
}
