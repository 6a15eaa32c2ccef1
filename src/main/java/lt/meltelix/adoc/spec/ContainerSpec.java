package lt.meltelix.adoc.spec;

public interface ContainerSpec {

	/**
	 * How a container is handled with respect to reception.
	 */
	public static enum ReceptionMode {
		AFTER_RECEPTION,
		NOT_INDIVIDUAL,
	}

    /**
     * Provides container code.
     *
     * @return container code.
     */
    String getCode();

    /**
     * Provides container label.
     *
     * @return container label.
     */
    String getLabel();

    /** Provides container description.
     *
     * @return container description.
     */
    String getDescription();

    /**
     * Indicates if the container is required.
     * @return true if container is required. */
    public boolean isRequired();

    /**
     * Indicates the reception mode of the container.
     * @return reception mode.
     */
    public ReceptionMode getReceptionMode();

    /**
     * Indicates whether the container is signed.
     *
     * @return true if it is signed.
     */
    public boolean isSigned();

    /**
     * Indicates whether the container is encrypted.
     *
     * @return true if it is encrypted.
     */
    public boolean isEncrypted();

}
